/*
 * Loads search data for several search screens and puts each result into its own live-data field
 * for observers. Hot terms and old read results pass their live data straight to request. Article,
 * media and read searches build a ListDataUiState themselves on success and on failure. All paged
 * searches share one pageNo counter: a refresh resets it to 1 and each success moves it forward,
 * so different searches running in turn change each other's page. History comes from CacheUtil,
 * not apiService.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.launch
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ArticleAs
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse
import cn.com.ralriren.zhoukou.data.model.bean.ReadSearchResponse
import cn.com.ralriren.zhoukou.data.model.bean.SearchResponse

class RequestSearchViewModel : BaseViewModel() {
    /**
     * One-based page sent as "page" by both map builders. Every paged search shares it, so it
     * holds whatever the last search left.
     */
    var pageNo = 1
    var hotData = BusMutableLiveData<ResultState<ArrayList<SearchResponse>>>()
    var searchResultData = BusMutableLiveData<ListDataUiState<ArticleAs>>()
    var searchReadOldResultData =
        BusMutableLiveData<ResultState<ArrayList<ReadSearchResponse>>>()
    var searchReadResultData = BusMutableLiveData<ListDataUiState<BookResponse>>()
    var searchMediaResultData =
        BusMutableLiveData<ListDataUiState<MediaResponse>>()

    //获取搜索热点
    fun getHotData() {
        request(
            {
                apiService.getSearchData(
                    CacheUtil.getRegionCityId(),
                    CacheUtil.getAppNumber()

                )
            }, hotData
        )
    }

    //获取历史搜索历史
    fun getHistoryData() {
        // launch reads the history from CacheUtil and then posts it to historyData. The empty
        // error block drops any failure and leaves historyData unchanged.
        launch({
            CacheUtil.getSearchHistoryData()
        },{
            historyData.value = it
        },{

        })
    }
    /**
     * It is declared after getHistoryData but initialised with the instance, so it exists before
     * any method runs. Its type allows a null history.
     */
    var historyData = BusMutableLiveData<ArrayList<String>?>()

    /**
     * Builds the query for article and media search. page is read from pageNo when this is called,
     * so a refresh must reset pageNo before calling it.
     */
    private fun getMap(key: String, type: Int): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["service_code"] = CacheUtil.getServiceCode()
        map["type"] = type
        map["key"] = key
        map["user_unique_code"] = CacheUtil.getUserCode()//用户编号
        map["uuid"] = CacheUtil.getUuid()
        map["page"] = pageNo
        return map
    }

    /**
     * Read search sends a fixed service code instead of the cached one. It omits type when type is
     * 0, so a type of 0 sends no type key at all.
     */
    private fun getReadMap(key: String, type: Int): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["service_code"] = "YOUR_READ_SERVICE_CODE"
        if (type != 0) {
            map["type"] = type
        }
        map["key"] = key
        map["user_unique_code"] = CacheUtil.getUserCode()//用户编号
        map["uuid"] = CacheUtil.getUuid()
        map["page"] = pageNo
        return map
    }

    fun getSearchResultData(searchKey: String, type: Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        // On success pageNo++ moves the shared value forward, not the page that was sent. hasMore
        // is true whenever the page had any item, so only an empty page ends paging. For example,
        // a refresh sends page 1 and success sets pageNo to 2.
        request({ apiService.getSearchDataByKey(getMap(searchKey, type)) }, {
            pageNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.resultList.isEmpty(),
                hasMore = it.resultList.size > 0,
                isFirstEmpty = isRefresh && it.resultList.isEmpty(),
                listData = it.resultList
            )
            searchResultData.value = listDataUiState
        }, {
            // On failure pageNo is left unchanged, so the next load-more asks for the same page
            // again. An empty list is sent so observers still get a state.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<ArticleAs>()
            )
            searchResultData.value = listDataUiState
        })
    }

    fun getSearchMediaResultData(searchKey: String, type: Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        val map = getMap(searchKey, type)
        request({ apiService.getSearchDataByKey(map) }, {
            // The next page comes from the page in the sent map, so sent page 3 gives pageNo 4
            // even if pageNo changed meanwhile. The cast holds because getMap stores pageNo as an
            // Int.
            pageNo = map["page"] as Int + 1
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.authorList.isEmpty(),
                hasMore = it.authorList.size > 0,
                isFirstEmpty = isRefresh && it.authorList.isEmpty(),
                listData = it.authorList
            )
            searchMediaResultData.value = listDataUiState
        }, {
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<MediaResponse>()
            )
            searchMediaResultData.value = listDataUiState
        })
    }

    fun getSearchReadData(key: String, type: Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        // The response itself is the list here, so emptiness and hasMore come straight from its
        // size.
        request({ apiService.getSearchReadData(getReadMap(key, type)) }, {
            pageNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size > 0,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
            searchReadResultData.value = listDataUiState
        }, {
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<BookResponse>()
            )
            searchReadResultData.value = listDataUiState
        })
    }

    fun getSearchReadOldData(key: String, type: Int) {
        // This search is not paged here: it sends the current pageNo and never resets or advances
        // it.
        request({
            apiService.getSearchReadOldData(getReadMap(key, type))
        }, searchReadOldResultData)
    }
}
