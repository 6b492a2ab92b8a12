/*
 * Fetches the points rules for the cached app number and region city into meData. It can also read
 * a text file bundled in the app's assets and return it as a string.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import android.content.Context
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.IntegralRulesResponse
import java.io.IOException
import java.nio.charset.Charset

class RequestIntegralCenterViewModel : BaseViewModel() {

    var meData = BusMutableLiveData<ResultState<IntegralRulesResponse>>()
    var content = BusMutableLiveData<String>()

    /**
     * 获取积分接口
     */
    fun getIntegralRules() {
        // request runs the API call and places its outcome in meData as a
        // ResultState<IntegralRulesResponse>. The outcome is not returned to the caller.
        request(
            { getApiService().getIntegralRulesData(getMap()) },
            meData
        )
    }

    /**
     * The map sends only the app number and the city id, with no user code, so this request is not
     * tied to the current user.
     */
    private fun getMap(): Map<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["app_number"] = CacheUtil.getAppNumber()
        params["region_city_id"] = CacheUtil.getRegionCityId()
        return params
    }

    //读取 assets 文件内容
    fun getFromAssets(context: Context, fileName: String): String {
        return try {
            val stream = context.assets.open(fileName)
            val bs = ByteArray(stream.available())
            stream.read(bs)
            stream.close()
            // The bytes that were read are decoded as UTF-8.
            String(bs, Charset.forName("utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            "读取失败,请检查文件名称及文件是否存在!"
        }
    }
}
