/*
 * Loads zone records page by page from the API and publishes each result as a ListDataUiState on
 * meData. getZoneData resets the page counter on refresh, and getMap then builds the query from
 * the cached user and service codes and the current page. A success advances the page and reports
 * an empty result or more data. A failure publishes an empty list with the error message.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.DesignedZoneResponse
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse

import java.util.HashMap

class RequestZoneViewModel : BaseViewModel() {

    /**
     * Next page to request. It resets to 1 on refresh and advances only after a success, so a
     * failed load asks for the same page again.
     */
    var pageNo = 1

    /**
     * Gets exactly one ListDataUiState per load, whether the load succeeds or fails.
     */
    var meData = BusMutableLiveData<ListDataUiState<KnowledgeStoreResponse>>()

    var content = BusMutableLiveData<String>()

    /**
     * Query values are read when the request runs, so page carries the pageNo of that moment, and
     * the page size is fixed at 4.
     */
    private fun getMap(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["userCode"] = CacheUtil.getUserCode()
        map["service_code"] = CacheUtil.getServiceCode()
        map["pageSize"] = 4
        map["page"] = pageNo
        return map
    }


    /**
     * 获取专题数据
     *
     * @param [isRefresh] 是否刷新
     */
    fun getZoneData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        // For example, a refresh sets pageNo to 1 and asks for page 1; on success pageNo becomes
        // 2, so the next non-refresh call asks for page 2. hasMore comes from the response's size
        // field being positive.
        request(
            request = { getApiService().getZoneData(getMap()) },
            success = {
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.records.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.records.isEmpty(),
                    listData = it.records
                )
                meData.value = listDataUiState
            }, error = {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<KnowledgeStoreResponse>()
                )
                meData.value = listDataUiState
            }
        )
    }
}
