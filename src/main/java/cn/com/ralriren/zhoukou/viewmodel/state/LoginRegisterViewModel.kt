package cn.com.ralriren.zhoukou.viewmodel.state

import androidx.databinding.ObservableField
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import org.json.JSONObject

/**
 *
 * @Description    : 登录界面及注册界面 ViewModel
 *
 */
class LoginRegisterViewModel: BaseViewModel() {

    /** 用户名 */
    var username = BusMutableLiveData<String>()

    /** 密码 */
    var password = BusMutableLiveData<String>()

    /** 是否显示密码 */
    var isShowPwd =  ObservableField<Boolean>()

    /** 是否显示密码 */
    var isShowPwd2 =  ObservableField<Boolean>()

    /** JSON 数据 */
    var jsonObject =  ObservableField<JSONObject>()
}
