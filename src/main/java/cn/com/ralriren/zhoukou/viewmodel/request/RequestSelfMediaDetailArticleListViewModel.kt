/*
 * Loads an author's article and video lists page by page, posting each result as a ListDataUiState
 * to meArticleData or meVideoData. Both loaders share one pageNo: a refresh resets it to 1, getMap
 * sends it as "page", and only a success advances it. So alternating article and video loads on
 * one instance step through a single page sequence.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse

class RequestSelfMediaDetailArticleListViewModel : BaseViewModel() {
    // 页码
    var pageNo: Int = 1

    // TODO 注意！在定义回调的ViewModel对象中，回调liveData务必使用BusMutableLiveData，而不是MutableLiveData
    var meArticleData = BusMutableLiveData<ListDataUiState<AttentionResponse>>()

    var meVideoData = BusMutableLiveData<ListDataUiState<AttentionResponse>>()

    var content = BusMutableLiveData<String>()

    fun getSelfMediaData(author_unique_code: String,isRefresh: Boolean) {
        //如果是刷新就把页码重置
        if (isRefresh) {
            // This runs before the request is built, so a refresh always sends page 1.
            pageNo = 1
        }

        // The second lambda handles success and the third handles failure. getMap runs inside the
        // first lambda, so it reads pageNo when the call is made.
        request(
            { apiService.getMediaSelfData(getMap(author_unique_code)) },
            {
                //成功
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                // hasMore is false only for an empty page. For example, a refresh that returns 10
                // items sets pageNo to 2, isEmpty to false and hasMore to true. A later empty page
                // gives hasMore false and isFirstEmpty false, but still advances pageNo.
                meArticleData.value = listDataUiState
            },
            {
                //失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<AttentionResponse>()
                )
                // A failure leaves pageNo unchanged, so the next call asks for the same page
                // again.
                meArticleData.value = listDataUiState
            })
    }

    fun getSelfMediaVideoData(author_unique_code: String,isRefresh: Boolean) {
        //如果是刷新就把页码重置
        if (isRefresh) {
            pageNo = 1
        }

        request(
            { apiService.getMediaVideoSelfData(getMap(author_unique_code)) },
            {
                //成功
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                meVideoData.value = listDataUiState
            },
            {
                //失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<AttentionResponse>()
                )
                meVideoData.value = listDataUiState
            })
    }

    /**
     * Builds a new map on each call from the current pageNo and the cached user code.
     */
    private fun getMap(author_unique_code: String): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["page"] = pageNo
        map["author_unique_code"] = author_unique_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["article_unique_code"] = ""
        return map
    }
}
