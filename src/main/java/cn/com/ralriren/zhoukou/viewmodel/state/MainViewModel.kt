/*
 * Requests check data and every-share data from the API service and publishes each result state
 * into its own bus live-data field for observers. Both requests send the same parameter map, built
 * fresh for every call.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.CheckBeanResponse
import cn.com.ralriren.zhoukou.data.model.bean.EveryShareResponse

open class MainViewModel : BaseViewModel() {

    var meCheckData = BusMutableLiveData<ResultState<CheckBeanResponse>>()

    var meEveryShareData = BusMutableLiveData<ResultState<EveryShareResponse>>()

    /**
     * Starts empty, and nothing in this class assigns it.
     */
    var meSharePoster = ""

    /**
     * A new HashMap per call, holding only the cached app code under platform_type.
     */
    private fun getMap(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["platform_type"] = CacheUtil.getAppCode()
        return map
    }

    fun getCheckData() {
        request({ apiService.getCheckData(getMap()) }, meCheckData)
    }

    fun getEveryShareData() {
        request({ apiService.getEveryShareData(getMap()) }, meEveryShareData)
    }

}
