/*
 * Fetches share details for a resource and posts the ResultState into meData. The four String
 * live-data fields are only declared here and are never set by this class.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.OverallShareResponse

/**
 *@description 数据请求的viewmodel
 */
class RequestShareDataViewModel : BaseViewModel() {
    var meData = BusMutableLiveData<ResultState<OverallShareResponse>>()
    var sharetitle = BusMutableLiveData<String>()
    var shareAshareurl = BusMutableLiveData<String>()
    var sharePoster = BusMutableLiveData<String>()
    var shareDescribes = BusMutableLiveData<String>()

    /**
     * The body joins the caller's res_code and type with three values read from CacheUtil when it
     * is built: the user code, the uuid, and the app code sent as platform_type.
     */
    private fun getShareDetailsMap(res_code: String, type: Int) =
        hashMapOf<String, Any>().apply {
            put("res_code", res_code)
            put("type", type)
            put("user_unique_code", CacheUtil.getUserCode())
            put("uuid", CacheUtil.getUuid())
            put("platform_type", CacheUtil.getAppCode())
        }

    fun getShareDetails(res_code: String, type: Int) {
        // Unlike the password calls, no flag or message is passed, so request uses its default
        // arguments.
        request({ apiService.getShareData(getShareDetailsMap(res_code, type)) }, meData)
    }
}
