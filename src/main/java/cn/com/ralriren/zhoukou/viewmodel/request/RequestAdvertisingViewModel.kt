/*
 * Builds the query maps for banner advertising and hands each getBanner call to request together
 * with a LiveData to receive it. The CacheUtil values for region, user, app and service are read
 * again each time a map is built. The general request and the top-of-reading-room request share
 * bannerData. The center request writes to its own bannerCenterData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import java.util.ArrayList
import java.util.HashMap

class RequestAdvertisingViewModel : BaseViewModel() {

    //广告页
    var bannerData = BusMutableLiveData<ResultState<ArrayList<AdvertisingResponse>>>()

    /**
     * Only getBannerLifeCenterData feeds this, so center banners stay apart from the two requests
     * that share bannerData.
     */
    var bannerCenterData = BusMutableLiveData<ResultState<ArrayList<AdvertisingResponse>>>()



    /**
     * The caller chooses platform_type and bcolumn. The four CacheUtil entries are read on every
     * call, so a changed region or user shows up in the next request.
     */
    private fun getMap(platform_type: String, bcolumn: String): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map["platform_type"] = platform_type
        map["bcolumn"] = bcolumn
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["app_number"] = CacheUtil.getAppNumber()
        map["service_code"] = CacheUtil.getServiceCode()
        return map
    }

    /**
     * Fixes platform_type 1, bcolumn 4 and position 1. It differs from getCenterMap only in
     * position.
     */
    private fun getTopMap(reading_room_code: String): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map["platform_type"] = "1"
        map["bcolumn"] = "4"
        map["position"] = "1"
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["reading_room_code"] = reading_room_code
        map["app_number"] = CacheUtil.getAppNumber()
        map["service_code"] = CacheUtil.getServiceCode()
        return map
    }

    /**
     * Same keys and fixed values as getTopMap, except that position is 2.
     */
    private fun getCenterMap(reading_room_code: String): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map["platform_type"] = "1"
        map["bcolumn"] = "4"
        map["position"] = "2"
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["reading_room_code"] = reading_room_code
        map["app_number"] = CacheUtil.getAppNumber()
        map["service_code"] = CacheUtil.getServiceCode()
        return map
    }

    /**
     * Both parameters default to empty strings, which are put into the map unchanged.
     */
    fun getBannerData(platform_type: String = "", bcolumn: String = "") {
        request(
            {
                getApiService().getBanner(
                    getMap(
                        platform_type,
                        bcolumn
                    )
                )
            }, bannerData
        )
    }

    /**
     * Uses bannerData, the same LiveData as getBannerData, so an observer sees results of both
     * requests on one stream and cannot tell which request produced them.
     */
    fun getBannerLifeTopData(reading_room_code: String = "") {
        request(
            {
                getApiService().getBanner(
                    getTopMap(reading_room_code)
                )
            }, bannerData
        )
    }

    /**
     * Delivers to bannerCenterData, so it can run alongside getBannerLifeTopData without their
     * results mixing.
     */
    fun getBannerLifeCenterData(reading_room_code: String = "") {
        request(
            {
                getApiService().getBanner(
                    getCenterMap(reading_room_code)
                )
            }, bannerCenterData
        )
    }
}
