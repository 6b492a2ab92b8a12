/*
 * Submits community filings and fetches a village's name list, posting each outcome to a LiveData
 * as a ResultState. The name-list request merges the caller's region ids with the user code and
 * app number held in CacheUtil. The filing request sends the caller's RequestBody unchanged, so
 * the caller must build the whole body.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.DataResponse
import cn.com.ralriren.zhoukou.data.model.bean.DataStreetResponse
import cn.com.ralriren.zhoukou.data.model.bean.ProgramListResponse
import okhttp3.RequestBody

class RequestCommunityReportModel : BaseViewModel() {
    var meFilingData = BusMutableLiveData<ResultState<DataResponse>>()
    var meStreetData = BusMutableLiveData<ResultState<DataStreetResponse>>()
    var meImgData = BusMutableLiveData<DataResponse>()

    /**
     * Builds the name-list parameters. Only the two region ids come from the caller; the user code
     * and app number are read from CacheUtil on every call.
     */
    private fun getMap(region_village_id: String, region_city_id: String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["region_village_id"] = region_village_id
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = region_city_id
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    private fun getFocusMap(item: ProgramListResponse): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["tv_unique_code"] = item.radio_unique_code
        map["name"] = item.name
        map["start_time"] = item.start_time
        map["end_time"] = item.end_time
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        map["type"] = "2"
        return map
    }

    fun getCommunityFiling(body: RequestBody) {
        // The body is sent as the caller built it, and the outcome is posted to meFilingData as
        // a ResultState.
        request({ apiService.getCommunityFiling(body) }, meFilingData)

    }

    /**
     * The result goes to meStreetData, which is separate from the filing result, so observers of
     * one never see the other.
     */
    fun getCommunityWeNameList(region_village_id: String, region_city_id: String) {
        request({ apiService.getCommunityWeNameList(getMap(region_village_id, region_city_id)) }, meStreetData)
    }
}
