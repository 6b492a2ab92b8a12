/*
 * Fetches knowledge-base categories and paged knowledge content from the API service, and
 * publishes the results through two BusMutableLiveData fields for observers. Category results go
 * straight into lifeServiceData as a ResultState. Content pages are wrapped in ListDataUiState
 * with refresh, empty and paging flags. pageNo is shared between getMap and the content success
 * callback, so a refresh resets it before the query map is built.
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

/**
 * 知识库
 */
class RequestKnowledgeBaseListViewModel : BaseViewModel() {

    /**
     * Next page to request: it starts at 1, is reset on refresh and only advances after a
     * successful content load.
     */
    var pageNo = 1

    var lifeServiceData = BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>>()
    var myServiceData =
        BusMutableLiveData<ListDataUiState<MediaResponse>>()


    /**
     * Builds the category query for parent_code, with tag fixed at "3" and level left empty.
     */
    private fun getKnowledgeClassifyMap(parent_code: String): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["tag"] = "3"
            this["level"] = ""
            this["parent_code"] = parent_code
        }
    }

    /**
     * Reads pageNo at call time, so it picks up the reset done by a refresh.
     */
    private fun getMap(third_unique_code: String): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["third_unique_code"] = third_unique_code
            this["user_unique_code"] = CacheUtil.getUserCode()
            this["page"] = pageNo
        }
    }

    //知识库查询
    fun getKnowledgeClassifyData(parent_code: String){
        request(
            { getApiService().getMoreReadthem(getKnowledgeClassifyMap(parent_code)) },
            lifeServiceData
        )
    }

    //知识内容查询


    /*
     获取知识内容数据

     @param isRefresh 是否刷新
     */
    fun getKnowledgeContentData(third_unique_code: String, isRefresh: Boolean) {
        if (isRefresh)
            pageNo = 1
        request(
            { getApiService().getKnowledgeContent(getMap(third_unique_code)) },
            {
                // Advancing only on success means a failed page is asked for again with the same
                // number; after page 1 loads, pageNo is 2. hasMore is true for any non-empty page,
                // so paging stops at the first empty one.
                pageNo++
                myServiceData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
            },
            {
                // On failure pageNo stays unchanged, and the state carries the error message with
                // an empty list.
                myServiceData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            })


    }

}
