/*
 * Loads one page of the followed-column feed and splits the single response into two list states,
 * one for articles and one for media. Both lists share one page counter. getData(true) resets the
 * counter to page 1, and each successful load moves it forward. A failed load leaves the counter
 * alone, so the next call asks for the same page again. Every call ends by setting both
 * attentionData and mediaData, on success and on error.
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
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse
import cn.com.ralriren.zhoukou.data.model.bean.TopResponse

class RequestFocusColumnViewModel : BaseViewModel() {
    /**
     * The page that the next request will send. A refresh resets it to 1, and a success raises it
     * by one. For example, a refresh requests page 1, succeeds, and leaves pageNo at 2, so the
     * following load-more asks for page 2.
     */
    var pageNo = 1

    var topData = BusMutableLiveData<ResultState<TopResponse>>()
    var attentionData = BusMutableLiveData<ListDataUiState<AttentionResponse>>()
    var mediaData = BusMutableLiveData<ListDataUiState<MediaResponse>>()

    /**
     * Called inside the request block, so each call builds a new map from the current pageNo and
     * the cached uuid, city id and user code.
     */
    private fun getMap(): Map<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["uuid"] = CacheUtil.getUuid()
        params["page"] = pageNo
        params["refresh"] = "0"
        params["last_time"] = ""
        params["region_city_id"] = CacheUtil.getRegionCityId()
        params["user_unique_code"] = CacheUtil.getUserCode()

        return params
    }

    fun getData(isRefresh: Boolean){
        // The reset happens before request is called, so getMap sends page 1 for a refresh.
        if(isRefresh) pageNo = 1

        request(
            { getApiService().getTopAttentionBean(getMap()) },
            {
                // The counter moves forward only in the success callback and before any state is
                // published.
                pageNo++
                val attentionListBean = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.articleList.isEmpty(),
                    hasMore = it.articleList.size > 0,
                    isFirstEmpty = isRefresh && it.articleList.isEmpty(),
                    listData = it.articleList
                )

                // Both lists come from the same response and share one page counter. hasMore is
                // true for any non-empty page. isFirstEmpty is true only when a refresh returns
                // nothing.
                val mediaListBean = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.medialist.isEmpty(),
                    hasMore = it.medialist.size > 0,
                    isFirstEmpty = isRefresh && it.medialist.isEmpty(),
                    listData = it.medialist
                )

                // The attention list is published first and the media list second, both from the
                // same response.
                attentionData.value = attentionListBean
                mediaData.value = mediaListBean
            },
            {
                // On error, both lists get a failure state with the same errorMsg and an empty
                // list. isRefresh is passed through as it is on success.
                val attentionListBean =
                    ListDataUiState<AttentionResponse>(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = it.errorMsg,
                        listData = arrayListOf()
                    )

                val mediaListBean =
                    ListDataUiState<MediaResponse>(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = it.errorMsg,
                        listData = arrayListOf()
                    )

                attentionData.value = attentionListBean
                mediaData.value = mediaListBean
            }
        )
    }
}
