/*
 * Loads a paged attention list for a given type and publishes each outcome as a list UI state on a
 * bus live data. A refresh resets the page, the query carries cached user identifiers plus the
 * current page, and the page advances only after success.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse

class RequestAttentionViewModel : BaseViewModel() {
    /**
     * Page number for the next request; starts at 1 and is reset by a refresh.
     */
    var pageNo = 1
    var meData = BusMutableLiveData<ListDataUiState<MediaResponse>>()
    var content = BusMutableLiveData<String>()

    private fun getMap(type: String): Map<String, Any?> {
        var map = HashMap<String, Any>()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["type"] = type
        map["uuid"] = CacheUtil.getUuid()
        map["page"] = pageNo
        return map
    }

    fun getAttentionData(type: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        request(
            { apiService.getAttentionList(getMap(type)) },
            {
                // For example, a refresh loads page 1 and leaves pageNo at 2 for the next load; a
                // failure leaves it unchanged, so a retry asks for the same page.
                pageNo += 1
                // hasMore is true for any non-empty page, so paging stops only after an empty page
                // arrives.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                meData.value = listDataUiState
            },
            {
                //这里的 listData 一定要返回一个空的 ArrayList
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<MediaResponse>()
                )
                meData.value = listDataUiState
            }
        )
    }
}
