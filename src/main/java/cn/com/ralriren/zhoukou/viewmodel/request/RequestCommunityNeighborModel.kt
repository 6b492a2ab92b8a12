/*
 * Fetches three kinds of neighbourhood data through apiService and publishes each result to its
 * own LiveData for observers. The homepage and idle-service calls build a parameter map and hand
 * it, with their LiveData, straight to request. The second-hand list is paged: the shared pageNo
 * field decides which page initMap asks for. Success and failure are both turned into a
 * ListDataUiState, so observers get one kind of value whatever the outcome. Callers should pass
 * isRefresh = true for the first load so paging starts from page 1.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import android.text.TextUtils
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean
import cn.com.ralriren.state.ResultState

class RequestCommunityNeighborModel : BaseViewModel() {
    var meServiceData = BusMutableLiveData<ResultState<List<ServiceListBean>>>()
    var meHomeData = BusMutableLiveData<ResultState<TopLocalDataBean>>()

    /**
     * Page the next getSecondHandList call will request; it starts at 1, goes back to 1 on refresh
     * and rises only after a successful load.
     */
    var pageNo = 1
    var meSecondHandData = BusMutableLiveData<ListDataUiState<ReadingGroupResponse>>()

    //initMap 获取分页入参
    private fun initMap(region_code: String): Map<String, Any> {
        // Each page holds 4 items, so with pageNo 3 the request asks for the third block of 4.
        val map = HashMap<String, Any>()
        map["region_code"] = region_code
        map["type"] = 1
        map["page"] = pageNo
        map["pageSize"] = 4
        map["sort_type"] = "4"
        return map
    }

    //initServiceMap 闲置服务入参
    private fun initServiceMap(region_city_id: String, parent_code: String, type: String) = HashMap<String, Any>().apply {
        put("app_number", CacheUtil.getAppNumber())
        put("region_city_id", region_city_id)
        put("parent_code", parent_code)
        // The type key is left out when the argument is empty, so an empty string sends no type at
        // all.
        if (!TextUtils.isEmpty(type)) {
            put("type", type)
        }
    }

    /**
     * Builds the homepage parameters from the caller's region ids plus the app number and user
     * code held in CacheUtil.
     */
    private fun initHomeMap(region_city_id: String, region_code: String) = HashMap<String, Any>().apply {
        put("app_number", CacheUtil.getAppNumber())
        put("region_city_id", region_city_id)
        put("region_code", region_code)
        put("user_unique_code", CacheUtil.getUserCode())
    }

    //getSecondHandList 获取二手物品列表
    fun getSecondHandList(region_code: String, isRefresh: Boolean) {
        // The reset has to happen before initMap runs, because initMap reads pageNo when the
        // request is built.
        if (isRefresh) {
            pageNo = 1
        }
        request({ apiService.getSecondHandList(initMap(region_code)) }, {
            // For example, a refresh loads page 1 and leaves pageNo at 2, so the next non-refresh
            // call fetches page 2.
            pageNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.records.isEmpty(),
                hasMore = it.size > 0,
                isFirstEmpty = isRefresh && it.records.isEmpty(),
                listData = it.records
            )
            // hasMore comes from the response's size field, not from the record count.
            // isFirstEmpty is true only when a refresh returns no records.
            meSecondHandData.value = listDataUiState
        }, {
            // A failure posts an empty list with the error message. pageNo stays the same, so a
            // retry asks for the same page.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = ArrayList<ReadingGroupResponse>()
            )

            meSecondHandData.value = listDataUiState

        })
    }

    //getCommunityNeighboursHomepage 好邻居社区首页
    fun getCommunityNeighboursHomepage(region_city_id: String, region_code: String) {
        request({ apiService.getCommunityNeighboursHomepage(initHomeMap(region_city_id, region_code)) }, meHomeData)
    }

    //getSecondHandService 闲置服务
    fun getSecondHandService(region_city_id: String, parent_code: String, type: String) {
        request({ apiService.getSecondHandService(initServiceMap(region_city_id, parent_code, type)) }, meServiceData)
    }

}
