/*
 * Serves a city card screen with a category list and a paged content list. Both are chosen by a
 * type code: 1 selects the information endpoints and 2 selects the encyclopedia endpoints, and any
 * other value sends no request. Categories are pushed straight into meCityCardCateData by request.
 * Both list loaders share the single pageNo and the single meData. Because of that, switching type
 * without a refresh continues the other list's page count.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse

class CityCardListViewModel : BaseViewModel() {

    //页码
    var pageNo = 1

    //列表数据
    var meData: BusMutableLiveData<ListDataUiState<MediaResponse>> =
        BusMutableLiveData()

    //分类列表
    var meCityCardCateData: BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>> =
        BusMutableLiveData()

    /**
     * For type 2 the category query receives the same type value, so it always sends type 2.
     */
    fun getCityCardCateList(third_unique_code:String,type: Int) {
        when (type) {
            1 -> {
                //信息
                request(
                    { getApiService().getAttention(getMediaCateMap(third_unique_code)) },
                    meCityCardCateData
                )
            }
            2 -> {
                //百科
                request(
                    { getApiService().getCityCardData(getCityEncyclopediasCateMap(type)) },
                    meCityCardCateData
                )
            }
        }
    }


    /**
     * The list's own type param is passed on as city_type. It is not the 1/2 selector.
     */
    fun getCityEncyclopediasList(
        author_field_id: String,
        isRefresh: Boolean,
        type: Int,
        city_type: Int
    ) {
        when (type) {
            1 -> {
                //信息
                getCityCardData(author_field_id, isRefresh, city_type)
            }
            2 -> {
                //百科
                getCityEncyclopediasData(author_field_id, isRefresh, city_type)
            }
        }
    }


    /**
     * Holds only the code; the information category request sends no city or paging fields.
     */
    private fun getMediaCateMap(third_unique_code:String): MutableMap<String, Any> {
        var map: HashMap<String, Any> = hashMapOf()
        map["third_unique_code"] = third_unique_code
        return map
    }

    /**
     * Adds the region city, the type and a fixed tag value of "2".
     */
    private fun getCityEncyclopediasCateMap(type: Int): MutableMap<String, Any> {
        var map: HashMap<String, Any> = hashMapOf()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["type"] = type
        map["tag"] = "2"
        return map
    }

    /**
     * The caller's author_field_id is sent under the key third_unique_code. getMap sends it as
     * author_field_id instead.
     */
    private fun getCityCardMap(author_field_id: String, type: Int): MutableMap<String, Any> {
        var map: HashMap<String, Any> = hashMapOf()
        map["third_unique_code"] = author_field_id
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["page"] = pageNo
        map["type"] = type
        return map
    }

    /**
     * Query for the information list. pageNo is read at build time, so a refresh reset must come
     * first.
     */
    private fun getMap(author_field_id: String, type: Int): MutableMap<String, Any> {
        var map: HashMap<String, Any> = hashMapOf()
        map["author_field_id"] = author_field_id
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["page"] = pageNo
        map["type"] = type
        return map
    }

    /**
     *  百科
     */
    private fun getCityEncyclopediasData(
        author_field_id: String,
        isRefresh: Boolean,
        type: Int
    ) {
        // Resetting before getCityCardMap runs makes a refresh request page 1.
        if (isRefresh) {
            pageNo = 1
        }
        // pageNo advances only on success, so a failed load retries the same page. Starting from
        // 1, two successful loads leave it at 3.
        request(
            { getApiService().getCityCardContent(getCityCardMap(author_field_id, type)) },
            {
                //请求成功
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                // hasMore is true for any non-empty page, so the list's end is only seen after an
                // empty response.
                meData.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<MediaResponse>()
                )
                // A failure publishes an empty list with the error message, keeping isRefresh so
                // the view can tell a failed refresh from a failed load-more.
                meData.value = listDataUiState
            })
    }

    /**
     * 信息
     */
    private fun getCityCardData(
        author_field_id: String,
        isRefresh: Boolean,
        type: Int
    ) {
        // Same reset rule as the encyclopedia loader, and it touches the same shared pageNo.
        if (isRefresh) {
            pageNo = 1
        }
        // Matches getCityEncyclopediasData step for step, but calls getAttentionData with getMap's
        // keys.
        request(
            { getApiService().getAttentionData(getMap(author_field_id, type)) },
            {
                //请求成功
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                // isFirstEmpty is set only when a refresh returns nothing, e.g. refresh with 0
                // items gives true, and load-more with 0 items gives false.
                meData.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<MediaResponse>()
                )
                // Posts to the same meData as the encyclopedia list, so observers cannot tell from
                // the state alone which type produced it.
                meData.value = listDataUiState
            })
    }


}
