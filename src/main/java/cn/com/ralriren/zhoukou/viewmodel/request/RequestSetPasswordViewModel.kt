/*
 * Sets a login password and asks for an SMS code by handing each API call to the shared request
 * helper, which puts the outcome into one of two ResultState live-data fields for observers. The
 * password body is built inside the call lambda, so the user code comes from CacheUtil at that
 * moment.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse

/**
 *@description 数据请求的viewmodel
 */
class RequestSetPasswordViewModel : BaseViewModel() {
    var meResult = BusMutableLiveData<ResultState<FocusResponse>>()
    var loginCodeResult = BusMutableLiveData<ResultState<String>>()

    /**
     * Keys are the server's field names: the password goes under app_pwd, and the cached user code
     * is added alongside the caller's values.
     */
    private fun getPassWordMap(phone: String, code: String, password: String) =
        hashMapOf<String, Any>().apply {
            put("phone", phone)
            put("code", code)
            put("app_pwd", password)
            put("user_unique_code", CacheUtil.getUserCode())
        }

    fun setLoginPassWord(phone: String, code: String, password: String) {
        // Results land in meResult, typed as FocusResponse, while sendCode reports through
        // loginCodeResult as a plain String.
        request({ apiService.getPassWordData(getPassWordMap(phone, code, password)) }, meResult, true, "设置密码中...")
    }

    fun sendCode(phone: String) {
        request(
            { apiService.getMsgCode(phone) },
            loginCodeResult,
            true,
            "发送中..."
        )
    }
}
