/*
 * Sends two server calls through the shared request helper, adding the cached user code to the
 * arguments the caller passes in. The guide list is published to meGuideData, and the focus call's
 * string result to meFocusData. Each call creates a fresh parameter map, so nothing is shared
 * between calls.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.request
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ProgramListResponse
import cn.com.ralriren.zhoukou.data.model.bean.WorkGuideDataBean
import java.util.ArrayList
import java.util.HashMap

class RequestWorkGuideDetailsModel : BaseViewModel() {
    var meGuideData = BusMutableLiveData<ResultState<ArrayList<WorkGuideDataBean>>>()
    var meFocusData = BusMutableLiveData<ResultState<String>>()

    /**
     * The parameters cross over: region_code goes to region_village_id and unique_code goes to
     * region_city_id.
     */
    private fun getMap(unique_code: String, region_code: String): Map<String, Any> {
        val result: MutableMap<String, Any> = HashMap()
        result["region_village_id"] = region_code
        result["user_unique_code"] = CacheUtil.getUserCode()
        result["region_city_id"] = unique_code
        result["app_number"] = CacheUtil.getAppNumber()
        return result
    }

    /**
     * This copies the program's code, name and time window, and fixes type to "2". It also adds
     * the cached uuid next to the user code.
     */
    private fun getFocusMap(item: ProgramListResponse): Map<String, Any> {
        val result: MutableMap<String, Any> = HashMap()
        result["tv_unique_code"] = item.radio_unique_code
        result["name"] = item.name
        result["start_time"] = item.start_time
        result["end_time"] = item.end_time
        result["user_unique_code"] = CacheUtil.getUserCode()
        result["uuid"] = CacheUtil.getUuid()
        result["type"] = "2"
        return result
    }

    /**
     * Callers must pass the city id first and the village id second to match getMap.
     */
    fun getCommunityGuideData(unique_code: String, region_code: String) {
        request({ apiService.getCommunityGuideList(getMap(unique_code, region_code)) }, meGuideData)
    }

    /**
     * The outcome is seen only through meFocusData, as a ResultState that wraps the server's
     * string.
     */
    fun getBFocusData(item: ProgramListResponse) {
        request({
            apiService.getBroadcastOrTvFocusData(getFocusMap(item))
        }, meFocusData)
    }

}
