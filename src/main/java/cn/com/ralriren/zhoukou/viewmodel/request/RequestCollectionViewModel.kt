/*
 * Loads the user's paged collection list of the given type and publishes each page, or any
 * failure, as a ListDataUiState on meData. Paging follows a reset-on-refresh, advance-on-success
 * pattern through pageNo. The content field is not used by this class.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse

class RequestCollectionViewModel : BaseViewModel() {
    /**
     * Page number sent with the next collection request. It is reset to 1 by a refresh and
     * incremented after each success.
     */
    var pageNo = 1
    var meData = BusMutableLiveData<ListDataUiState<AttentionResponse>>()
    var content = BusMutableLiveData<String>()

    private fun getMap(type: String): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["type"] = type
        map["uuid"] = CacheUtil.getUuid()
        map["page"] = pageNo
        return map
    }
    //查看我的数据
    fun getCollectionData(type: String, isRefresh: Boolean) {
        // Resetting before the request means the map built inside request carries page 1.
        if (isRefresh) {
            pageNo = 1
        }

        request(
            { apiService.getCollectList(getMap(type)) },
            {
                // Only a successful load moves to the next page, so a failed load can be retried
                // at the same page.
                pageNo++
                //请求成功
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.size>0,
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it
                    )
                meData.value = listDataUiState

            },
            {
                // On failure, the observer gets an empty list and errorMsg, with isRefresh kept so
                // it knows which load failed.
                val listDataUiState =
                    ListDataUiState<AttentionResponse>(
                        isSuccess = false,
                        errMessage = it.errorMsg, isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                meData.value = listDataUiState
            }

        )
    }
}
