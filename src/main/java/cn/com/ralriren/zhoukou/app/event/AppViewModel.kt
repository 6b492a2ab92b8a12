package cn.com.ralriren.zhoukou.app.event

import cn.com.ralriren.base.appContext
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.callback.livedata.UnPeekLiveData
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse

/** App-wide state shared by every screen: the user, the default address, the theme colour and list animation. */
class AppViewModel : BaseViewModel() {

    // the logged-in user, null when logged out
    var userinfo = UnPeekLiveData<LoginResponse?>()

    // the user's default delivery address
    var userinfoAddress = UnPeekLiveData<DefaultAddressResponse>()

    // the theme colour
    var appColor = UnPeekLiveData<Int>()

    // the list animation mode
    var appAnimation = UnPeekLiveData<Int>()

    init {
        userinfo.value = CacheUtil.getUser()
        CacheUtil.getAddress()?.let { userinfoAddress.value = it }
        appColor.value = SettingUtil.getColor(appContext)
        appAnimation.value = SettingUtil.getListMode()
    }
}
