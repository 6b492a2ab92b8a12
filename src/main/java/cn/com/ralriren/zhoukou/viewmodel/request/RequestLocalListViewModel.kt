/*
 * Fetches regional data: a city's regions, focus columns and city community content, each via the
 * request extension. Parameter maps mix caller arguments with identifiers read from CacheUtil.
 * Some inputs choose the target holder: program type "31" goes to communityHotFocus, and a
 * non-cached region city id goes to cityAreaCommunity, so observers can tell the requests apart.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse

/**
 * 区域 内容
 */
class RequestLocalListViewModel : BaseViewModel() {
    var pageNo: Int = 1

    var meData = BusMutableLiveData<ListDataUiState<MediaResponse>>()

    /**
     * Filled only when getCityCommunity runs with the cached region city id; any other id fills
     * cityAreaCommunity instead.
     */
    var cityCommunity = BusMutableLiveData<ResultState<ArrayList<RegionResponse>>>()

    var cityCacheCommunity = BusMutableLiveData<ArrayList<RegionResponse>>()
    var cityAreaCommunity = BusMutableLiveData<ResultState<ArrayList<RegionResponse>>>()

    var regionList = BusMutableLiveData<ResultState<ArrayList<RegionResponse>>>()

    var communityFocus = BusMutableLiveData<ResultState<ArrayList<RegionResponse>>>()
    //热点关注
    var communityHotFocus = BusMutableLiveData<ResultState<ArrayList<RegionResponse>>>()

    /**
     * Sends the cached uuid and user code with the program type; both focus branches build this
     * same map.
     */
    private fun getCityCommunityMap(program_type: String): Map<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("uuid", CacheUtil.getUuid())
            put("user_unique_code", CacheUtil.getUserCode())
            put("program_type", program_type)
        }
    }

    private fun getCityMap(unique_code: String, region_city_id: String): Map<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("unique_code", unique_code)
            put("user_unique_code", CacheUtil.getUserCode())
            put("region_city_id", region_city_id)
        }
    }


    /**
     * The city string goes straight to getRegion, with no map and no cached identifiers.
     */
    fun getRegionDataList(region_city: String) {
        request({ getApiService().getRegion(region_city) }, regionList)
    }


    /*
    热点关注的
     */
    fun getCityCommunityFocus(program_type: String) {
        // "31" 为热点关注的栏目类型
        if ("31" == program_type) {
            // Both branches make the same API call and differ only in the holder, so any type
            // other than "31", empty included, reaches communityFocus.
            request(
                { getApiService().getCityCommunityFocus(getCityCommunityMap(program_type)) },
                communityHotFocus
            )
        } else {

            request(
                { getApiService().getCityCommunityFocus(getCityCommunityMap(program_type)) },
                communityFocus
            )
        }
    }


    /**
     * region_city_id defaults to the cached value, so a call with only unique_code takes the
     * cityCommunity path.
     */
    fun getCityCommunity(
        unique_code: String, region_city_id: String = CacheUtil.getRegionCityId()
    ) {
        // For example, with cached id A, passing A fills cityCommunity, while passing B fills
        // cityAreaCommunity.
        if (region_city_id == CacheUtil.getRegionCityId()) {

            request({ getApiService().getCityCommunity(getCityMap(unique_code, region_city_id)) },
                cityCommunity)
        } else {
            request(
                { getApiService().getCityCommunity(getCityMap(unique_code, region_city_id)) },
                cityAreaCommunity
            )

        }
    }
}
