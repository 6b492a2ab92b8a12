/*
 * Loads home-screen data: category titles, weather for a city code, and a paged news list for one
 * category. Results go to observers through the three bus LiveData fields. pageNo is shared
 * between the news query builder and the news loader, so a refresh resets it before the query is
 * built.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse
import cn.com.ralriren.zhoukou.data.model.bean.ClassifyResponse
import cn.com.ralriren.zhoukou.data.model.bean.WeatherResponse

/**
 * 首页栏目、消息列表及天气数据请求
 */
class RequestProjectViewModel : BaseViewModel() {
    var weatherData = BusMutableLiveData<ResultState<WeatherResponse>>()

    /**
     * Next news page to request. It is read when the query is built and advanced only after a
     * successful load.
     */
    var pageNo = 1

    var titleData = BusMutableLiveData<ResultState<ArrayList<ClassifyResponse>>>()

    var projectNewsDataState = BusMutableLiveData<ListDataUiState<AttentionResponse>>()


    /**
     * 获取栏目数据map参数
     */
    private fun getMap(type: String = "1"): MutableMap<String, Any> {
        // Every value except type comes from CacheUtil; type defaults to "1".
        val map = HashMap<String, Any>()
        map["type"] = type
        map["uuid"] = CacheUtil.getUuid()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["platform_type"] = CacheUtil.getAppCode()
        return map
    }

    /**
     * 获取首页数据map参数
     */
    private fun initMap(cate_code: String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["is_image_article"] = "2"
        map["cate_code"] = cate_code
        map["page"] = pageNo
        map["user_unique_code"] = CacheUtil.getUserCode()
        //该栏目的地区ID写死
        if (cate_code == "da1a18f42d544c60aa088c68b93926ca") {
            map["region_city_id"] = "110100"
        } else {
            map["region_city_id"] = CacheUtil.getRegionCityId()
        }
        return map
    }

    /**
     * 获取首页消息数据
     */
    fun getProjectNewsTitleData(cate_code: String, isRefresh: Boolean) {
        // Resetting here, before initMap runs inside the request block, makes a refresh always
        // fetch page 1.
        if (isRefresh) {
            pageNo = 1
        }
        request({
            getApiService().getPhotoData(initMap(cate_code))
        }, {
            // A refresh that succeeds requests page 1, then pageNo becomes 2. An empty page still
            // advances pageNo but sets hasMore to false.
            pageNo++
            projectNewsDataState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size > 0,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
        }, {
            // pageNo is left unchanged on failure, so a retry asks for the same page.
            projectNewsDataState.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg + it.message,
                listData = arrayListOf()
            )
        })
    }

    /**
     * 获取栏目数据
     */
    fun getProjectTitleData() {
        request({
            // The result goes straight into titleData as a ResultState.
            getApiService().getMainChannel(getMap())
        }, titleData)
    }

    /**
     * 获取天气数据
     */
    fun getWeatherData(cityCode: String) {
        request({
            getApiService().getWeatherData(cityCode)
        }, weatherData)
    }


}
