/*
 * Holds the data requests for a local details screen. Each public method builds a parameter map
 * from its arguments plus values read from CacheUtil, then hands an apiService call to the shared
 * request helper. The outcome lands in one of the BusMutableLiveData fields that the screen
 * observes. Some methods pick the target field from their arguments, so one endpoint can feed two
 * different fields. Only the recommended-books flow keeps state between calls: pageNo is read when
 * the map is built and advanced only after a successful response.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse

class RequestLocalDetailsModel : BaseViewModel() {

    //当前页码
    var pageNo = 1
    var topLocalList = BusMutableLiveData<ResultState<TopLocalDataBean>>()
    var regionList = BusMutableLiveData<ResultState<ArrayList<RegionResponse>>>()
    /**城市社区数据*/
    var cityCommunity = BusMutableLiveData<ResultState<ArrayList<RegionResponse>>>()
    /**非当前城市的社区数据*/
    var cityAreaCommunity = BusMutableLiveData<ResultState<ArrayList<RegionResponse>>>()
    /**推荐书籍*/
    var recommendData = BusMutableLiveData<ListDataUiState<BookResponse>>()
    /**社区关注*/
    var communityFocus = BusMutableLiveData<ResultState<ArrayList<RegionResponse>>>()

    /**文化活动*/
    var culturalActivityDataState =
        BusMutableLiveData<ResultState<ArrayList<VideoRecommendResponse>>>()
    /**
     * Receives getCulturalActivityData results for every type other than 1.
     */
    var saleServiceDataState =
        BusMutableLiveData<ResultState<ArrayList<VideoRecommendResponse>>>()

    /**
     * page is fixed at 0 and is_recommend at 1, so only the type and the city vary between calls.
     */
    private fun getCulturalActivityMap(type: Int, region_city_id: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["page"] = 0
        map["is_recommend"] = 1
        map["region_city_id"] = region_city_id
        map["app_number"] = CacheUtil.getAppNumber()
        map["uuid"] = CacheUtil.getUuid()
        return map
    }

    private fun getRegionMap(region_code: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["region_code"] = region_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }
    /**
     * Unlike getRegionMap, this also sends the cached city id and app number, not just the
     * caller's region code.
     */
    private fun getTopLocalMap(region_code: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["region_code"] = region_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    private fun getCityCommunityMap(unique_code: String, region_city_id: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["unique_code"] = unique_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = region_city_id
        return map
    }

    /**
     * pageNo is copied into the map here, and the success handler in getOfficialCommendData
     * derives the next page from this stored value rather than from pageNo itself.
     */
    private fun getOfficialCommendMap(author_unique_code: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["author_unique_code"] = author_unique_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["page"] = pageNo
        map["pageSize"] = 10

        return map
    }

    /**
     * Overload of the two-argument builder, used only by getCityCommunityFocus; it sends the
     * cached uuid instead of a city id.
     */
    private fun getCityCommunityMap(program_type: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["uuid"] = CacheUtil.getUuid()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["program_type"] = program_type

        return map
    }

    var regionCode = ""
    var uniqueCode = ""

    /**
     * Shows a loading dialog with the region-switching message unless isShowDialog is false.
     */
    fun getTopLocalDataList(region_code:String,isShowDialog: Boolean = true) {
        //请求数据
        request({ apiService.getTopDataList(getTopLocalMap(region_code)) }, topLocalList,isShowDialog,"切换地区中...请稍等")
    }

    fun getRegionDataList(region_city: String) {
        //请求数据
        request({ apiService.getRegion(region_city) }, regionList)
    }

    /**
     * With the default argument the result always goes to cityCommunity. An explicit id that
     * differs from the cached one sends it to cityAreaCommunity instead, so observers can tell the
     * current city's communities from another city's.
     */
    fun getCityCommunity(unique_code: String,region_city_id: String = CacheUtil.getRegionCityId()) {
        //请求数据
        if (region_city_id == CacheUtil.getRegionCityId()) {
            request(
                { apiService.getCityCommunity(getCityCommunityMap(unique_code,region_city_id)) },
                cityCommunity
            )
        }else{
            request(
                { apiService.getCityCommunity(getCityCommunityMap(unique_code,region_city_id)) },
                cityAreaCommunity
            )
        }
    }
    fun getCityCommunityFocus(program_type:String) {
        //请求数据
        request(
            { apiService.getCityCommunityFocus(getCityCommunityMap(program_type)) },
            communityFocus
        )
    }

    /**
     * The same endpoint is called either way: type 1 fills culturalActivityDataState and any other
     * type fills saleServiceDataState.
     */
    fun getCulturalActivityData(type: Int, region_city_id: String) {
        if (type == 1) {
            request(
                { apiService.getCulturalActivityListMap(getCulturalActivityMap(type, region_city_id)) },
                culturalActivityDataState
            )
        }else{
            request(
                { apiService.getCulturalActivityListMap(getCulturalActivityMap(type, region_city_id)) },
                saleServiceDataState
            )
        }
    }

    fun getOfficialCommendData(isRefresh: Boolean, author_unique_code: String) {
        // A refresh restarts at page 1; otherwise the page left by the last successful load is
        // requested.
        if (isRefresh) {
            pageNo = 1
        }
        val map = getOfficialCommendMap(author_unique_code)
        request(
            { apiService.getOfficialCommendData(map) }, {
                // Example: a refresh sends page 1, and success sets pageNo to 2 for the next
                // load-more. Failure leaves pageNo unchanged, so a retry asks for the same page.
                pageNo = map["page"] as Int + 1
                // hasMore is true whenever this page returned any records, so paging stops only
                // after an empty page; isFirstEmpty marks an empty first page on refresh.
                val listDataUiState =  ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.records.isEmpty(),
                    hasMore = it.records.size > 0,
                    isFirstEmpty = isRefresh && it.records.isEmpty(),
                    listData =  it.records
                )
                recommendData.value = listDataUiState
            }, {
                // Failure posts an empty list with the error message and keeps the isRefresh flag,
                // so the screen knows which kind of load failed.
                val listDataUiState =  ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData =  arrayListOf<BookResponse>()
                )
                recommendData.value = listDataUiState
            }
        )
    }

}
