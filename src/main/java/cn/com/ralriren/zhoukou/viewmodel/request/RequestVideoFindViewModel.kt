/*
 * Loads a paged list of recommended videos for the cached region city and publishes each page as a
 * ListDataUiState in attentionData. pageNo is state shared by the methods: getVideoFindData resets
 * it to 1 on a refresh, getMap sends it as page, and the success callback advances it. So a
 * load-more call fetches the page after the last successful load.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse

class RequestVideoFindViewModel:BaseViewModel() {
    /**
     * Next page to request; it starts at 1.
     */
    private var pageNo = 1
    //关注标签
    var index = BusMutableLiveData<Int>()
    // 关注
    var attentionData = BusMutableLiveData<ListDataUiState<VideoRecommendResponse>>()

    private fun getMap(): Map<String, Any>{
        val map = hashMapOf<String, Any>()
        map["cid"] = ""
        map["page"] = pageNo
        map["keywords"] = ""
        map["region_city_id"] = CacheUtil.getRegionCityId()
        return map
    }

    fun getVideoFindData(isRefresh: Boolean) {
        if (isRefresh){
            pageNo = 1
        }
        request({ apiService.getVideoFindData(getMap()) },
            {
                // Only a successful load advances the page. For example, a refresh sends page 1
                // and sets pageNo to 2, and a later load-more sends page 2.
                pageNo += 1
                // hasMore is true whenever the page has at least one item. isFirstEmpty is set
                // only when a refresh returns nothing.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                attentionData.value = listDataUiState
            },
            {
                // On failure pageNo stays the same, so the next call asks for the same page again,
                // and the list is empty.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<VideoRecommendResponse>()
                )
                attentionData.value = listDataUiState
            })
    }
}
