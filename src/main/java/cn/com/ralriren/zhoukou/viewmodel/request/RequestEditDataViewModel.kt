/*
 * ViewModel behind the profile-editing screen. Each update or fetch method reads the cached user
 * code and hands an API-call lambda, together with its matching result LiveData, to request. The
 * UI observes those LiveData fields for the outcome. The plain sex, birthday, niceName and
 * isRevamp fields carry bare values between screens so views can refresh after editing.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse

/**
 * 编辑资料
 */
class RequestEditDataViewModel:BaseViewModel() {

    //修改昵称
    var meNiceNameData = BusMutableLiveData<ResultState<FocusResponse>>()

    //修改性别
    var meSexData = BusMutableLiveData<ResultState<String>>()

    //修改生日
    var meBirthdayData = BusMutableLiveData<ResultState<FocusResponse>>()

    //获取数据
    var meUserData = BusMutableLiveData<ResultState<LoginResponse>>()

    //用来从编辑界面上传数据界面刷新
    var sex = BusMutableLiveData<String>()
    /**
     * Unlike the ResultState fields above, these hold raw values; no method here sets them, so
     * callers post them.
     */
    var birthday = BusMutableLiveData<String>()
    var niceName = BusMutableLiveData<String>()

    //是否从编辑页面回来的
    var isRevamp = BusMutableLiveData<Boolean>()

    //修改昵称
    fun getNiceNameData(niceName: String) {
        // CacheUtil.getUserCode() sits inside the lambda, so the code is read when request runs
        // the call, not when this method is entered.
        request({ getApiService().getChangeName(niceName, CacheUtil.getUserCode()) }, meNiceNameData)
    }

    //修改性别
    fun getSexData(sex: String) {
        // The sex result is typed ResultState<String>, not FocusResponse like the other two edits,
        // so observers unwrap it differently.
        request({ getApiService().getChangeSex(sex, CacheUtil.getUserCode()) }, meSexData)
    }

    //修改生日
    fun getBirthdayData(birthday: String) {
        request({ getApiService().getBirthData(birthday, CacheUtil.getUserCode()) }, meBirthdayData)
    }

    //获取用户信息
    fun getUserData() {
        // Needs only the user code; the loaded profile arrives as a LoginResponse in meUserData.
        request({ getApiService().getUserData(CacheUtil.getUserCode()) }, meUserData)
    }
}
