/*
 * Runs login and registration network calls and publishes each outcome as a ResultState on one of
 * four bus live-data fields for observers. Each public method passes a suspend call to request,
 * along with the target live data, a flag and a progress message. Password login and phone-code
 * registration both publish to loginResult, so observers cannot tell which path produced a value.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginThirdResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 *  desc   : 登录显示的ViewModel
 */

class RequestLoginRegisterViewModel : BaseViewModel() {

    //通过密码登录请求返回结果
    var loginResult: BusMutableLiveData<ResultState<LoginResponse>> = BusMutableLiveData()

    /**
     * Receives the outcome of thirdLogin.
     */
    var loginThirdResult: BusMutableLiveData<ResultState<LoginThirdResponse>> = BusMutableLiveData()

    /**
     * Receives the outcome of getThirdBindPhoneData, with the same response type as
     * loginThirdResult.
     */
    var meUserData: BusMutableLiveData<ResultState<LoginThirdResponse>> = BusMutableLiveData()

    var loginCodeResult: BusMutableLiveData<ResultState<String>> = BusMutableLiveData()

    fun loginReq(username: String, password: String) {
        request({ getLoginData(username, password) }, loginResult, true, "正在登录中...")
    }

    /**
     * Registration body: uuid, phone_type and type are fixed strings, and platform_type is read
     * from CacheUtil on every call.
     */
    private fun getMap(phone: String, code: String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["code"] = code
        map["uuid"] = "0"
        map["phone_type"] = "2"
        map["platform_type"] = CacheUtil.getAppCode()
        map["type"] = "5"
        return map
    }

    /**
     * Third-party login body, sent with type "2" rather than the "5" used for registration.
     */
    private fun getLoginMap(unionid: String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["unionid"] = unionid
        map["type"] = "2"
        map["platform_type"] = CacheUtil.getAppCode()
        return map
    }


    /**
     * Shares loginResult with loginReq.
     */
    fun registerAndLogin(phone: String, code: String) {
        request({ apiService.getLoginCode(getMap(phone, code)) }, loginResult, true, "正在注册中...")
    }

    /**
     * 发送验证码
     */
    fun sendCode(phone: String) {
        request({ apiService.getMsgCode(phone) }, loginCodeResult, true, "发送中...")
    }

    fun thirdLogin(unionid: String) {
        request({ apiService.getThirdLogin(getLoginMap(unionid)) }, loginThirdResult, true, "登录中...")
    }

    // 密码登录成功后再用返回的 user_unique_code 拉取用户信息
    private suspend fun getLoginData(username: String, password: String): ApiResponse<LoginResponse> {
        // Each async is awaited at once, so the two requests run one after the other on the IO
        // dispatcher.
        return withContext(Dispatchers.IO) {
            val loginData = async {
                apiService.getLoginPassword(username, password)
            }
            val loginResponse = loginData.await()
            // A code other than 1 returns the password response unchanged; on 1, observers receive
            // the user-data response instead.
            if (loginResponse.code != 1) {
                loginResponse
            } else {
                val userData = async {
                    // Awaiting the completed Deferred again returns its stored result without a
                    // new request.
                    apiService.getUserData(loginData.await().data.user_unique_code)
                }
                userData.await()
            }
        }
    }

    /**
     * The body is passed on as given.
     */
    fun getThirdBindPhoneData(body: RequestBody) {
        request({ apiService.getThirdBindPhone(body) }, meUserData, true, "登录中...")
    }
}
