/*
 * Loads the data for a VIP club screen: each public method hands a request to the `request`
 * extension together with one of the BusMutableLiveData fields, which receives the ResultState.
 * Query maps are rebuilt on every call from CacheUtil, so each request carries the current region,
 * app number and user code. getRecommendData is the combined entry point: its loader starts the
 * banner, welfare and daily recommendation requests, then returns the category list for
 * theReadingData. dailyRequiredData is fed both by that loader and by getJdRecommendList.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendJdBookResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendVipBookResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipJdCateResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipWelfareListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RequestClubNoViewModel : BaseViewModel() {
    var pageNo = 1
    var vipBookData = BusMutableLiveData<ResultState<RecommendVipBookResponse>>()
    var vipWelfareListData1 = BusMutableLiveData<ResultState<ArrayList<VipWelfareListResponse>>>()
    var dailyRequiredData = BusMutableLiveData<ResultState<ArrayList<RecommendJdBookResponse>>>()
    var theReadingData = BusMutableLiveData<ResultState<ArrayList<VipJdCateResponse>>>()
    var bannerListData = BusMutableLiveData<ResultState<ArrayList<AdvertisingResponse>>>()
    /**
     * Fixed query for type 2, first page and three items, plus the cached region, app and user
     * identifiers.
     */
    private fun initClubNoMap(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["type"] = 2
        map["page"] = 1
        map["pageSize"] = 3
        map["app_number"] = CacheUtil.getAppNumber()
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }

    /**
     * welfare_type is passed through unchanged; the combined loader passes 3.
     */
    private fun initWelfareMap(welfare_type: Int): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["welfare_type"] = welfare_type
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    private fun initVipJdCateMap(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }




    /**
     * platform_type and bcolumn are fixed string values; only reading_room_code varies with the
     * caller.
     */
    private fun getBannerMap(reading_room_code: String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["platform_type"] = "1"
        map["bcolumn"] = "10"
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["reading_room_code"] = reading_room_code
        map["app_number"] = CacheUtil.getAppNumber()
        map["service_code"] = CacheUtil.getServiceCode()
        return map
    }


    /**
     * pageSize goes out as the string "6", and the user code uses the key userUniqueCode rather
     * than the snake_case form used by the other maps.
     */
    private fun initJdRecommendMap(jdbook_cate_code: String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["jdbook_cate_code"] = jdbook_cate_code
        map["pageSize"] = "6"
        map["userUniqueCode"] = CacheUtil.getUserCode()
        return map
    }
    fun getRecommendData(jdbook_cate_code: String) {
        // Only the category list reaches theReadingData; the banner, welfare and daily results are
        // posted to their own fields inside the loader.
        request({ getVipChoicenesData(jdbook_cate_code)}, theReadingData)
    }
    fun getJdRecommendList(jdbook_cate_code: String){
        request({ apiService.getJdRecommendList(initJdRecommendMap(jdbook_cate_code)) }, dailyRequiredData)
    }
    /**
     * Fires the banner, welfare and daily recommendation requests, then
     * loads the category list and returns it.
     */
    private suspend fun getVipChoicenesData(jdbook_cate_code: String): ApiResponse<ArrayList<VipJdCateResponse>> {
        // The whole block runs on the IO dispatcher, and the category list is its result.
        return withContext(Dispatchers.IO) {
            request({ apiService.getBanner(getBannerMap("")) }, bannerListData)
            request({ apiService.getVipWelfareList(initWelfareMap(3)) }, vipWelfareListData1)
            request({ apiService.getJdRecommendList(initJdRecommendMap(jdbook_cate_code)) }, dailyRequiredData)
            // Awaiting right after async means the category fetch simply runs to completion here,
            // and its response becomes the block's value.
            val listData = async { apiService.getVipJdCateList(initVipJdCateMap()) }
            listData.await()
        }
    }

    fun getVipClubNoList() {
        // Posts the fixed first-page query result into vipBookData.
        request({ apiService.getVipClubNoList(initClubNoMap()) }, vipBookData)
    }


}
