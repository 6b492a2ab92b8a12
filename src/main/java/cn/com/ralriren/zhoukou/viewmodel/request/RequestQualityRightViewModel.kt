/*
 * Loads BookResponse records page by page for one cid and publishes each outcome as a
 * ListDataUiState in meData. pageNo is shared state between calls: a refresh resets it to 1, and
 * only a successful response advances it. A failed load publishes an error state with an empty
 * list and leaves pageNo unchanged, so the next call asks for the same page again.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse

class RequestQualityRightViewModel : BaseViewModel() {

    /**
     * The next page to request; it starts at 1.
     */
    var pageNo = 1

    var meData = BusMutableLiveData<ListDataUiState<BookResponse>>()
    var content = BusMutableLiveData<String>()

    /**
     * pageNo is read when the request block runs, so the map always carries the current page, 10
     * records per page.
     */
    private fun getMap(cid:String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["unique_code"] = ""
        map["service_code"] = "a81aacb670f04e2eaf503a43d95b79f0"
        map["cid"] = cid
        map["pageSize"] = 10
        map["page"] = pageNo
        return map
    }

    fun getAttentionData(cid: String, isRefresh: Boolean){
        if (isRefresh) {
            pageNo = 1
        }

        request({
            apiService.getMKData(getMap(cid))
        },{
            // Refresh sends page 1 and leaves pageNo at 2, so the next load-more sends page 2.
            // hasMore is true for any non-empty page, even a short one of 3 records.
            pageNo++
            val listDataUiState =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.records.isEmpty(),
                    isFirstEmpty = isRefresh && it.records.isEmpty(),
                    hasMore = it.records.size>0,
                    listData = it.records
                )
            meData.value = listDataUiState
        }, {
            //请求失败
            val listDataUiState = ListDataUiState<BookResponse>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()

            )
            // pageNo is not incremented here, so a retry requests the same page.
            meData.value = listDataUiState
        })
    }

}
