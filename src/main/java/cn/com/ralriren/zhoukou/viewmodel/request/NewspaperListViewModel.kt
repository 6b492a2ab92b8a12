/*
 * Loads the newspaper category list and pages of newspapers for one category, and posts each
 * result to LiveData that the UI observes. Both requests build their query maps from values held
 * in CacheUtil, and both send type 2. getNewspaperData uses isRecommend to pick between two
 * endpoints, but both branches send the same map and handle the answer in the same way. pageNo is
 * state shared across calls: a refresh sets it back to 1, and it moves forward only when a page
 * loads. Callers pass isRefresh true for the first page and false to append further pages.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import cn.com.ralriren.zhoukou.data.model.bean.NewspaperListResponse

class NewspaperListViewModel: BaseViewModel() {
    /**
     * The next page to request, counted from 1. getMap reads it when a request is built.
     */
    var pageNo = 1
    var meData = BusMutableLiveData<ListDataUiState<NewspaperListResponse>>()
    var meMediaCateData = BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>>()

    fun getNewspaperCateList(){
        // The answer goes to meMediaCateData as a ResultState, not to meData, so category and list
        // results are observed on separate streams.
        request({ apiService.getRadioData(getNewspaperCateMap()) }, meMediaCateData)
    }

    private fun getNewspaperCateMap():Map<String,Any>{
        val map = HashMap<String,Any>()
        map["service_code"] = CacheUtil.getServiceCode()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["app_number"] = CacheUtil.getAppNumber()
        map["type"] = 2
        return map
    }

    private fun getMap(cid:String):Map<String,Any>{
        val map = HashMap<String,Any>()
        map["cid"] = cid
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        // The page number is fixed in the map when it is built, so the success callback reads back
        // the page that was really sent.
        map["page"] = pageNo
        map["pageSize"] = 10
        map["service_code"] = CacheUtil.getServiceCode()
        map["type"] = 2
        return map
    }

    /**
     * The map is built once, before the branch, so both endpoints get the same cid, page and
     * pageSize of 10.
     */
    fun getNewspaperData(isRecommend:Boolean , cid:String , isRefresh:Boolean){
        if (isRefresh) pageNo = 1
        val map = getMap(cid)
        if (isRecommend){
            request({ apiService.getNewPaperRecommendData(map) },
                {
                    // pageNo moves past the page this answer is, only on success, so after a failed
                    // load the next call asks for the same page again (two refreshes leave it at 2).
                    pageNo = map["page"] as Int + 1
                    // hasMore is true for any non-empty page, so only an empty page ends paging. A
                    // refresh that returns 0 items sets isEmpty and isFirstEmpty true and hasMore
                    // false. An empty later page sets only isEmpty.
                    val listDataUiState = ListDataUiState<NewspaperListResponse>(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        hasMore = it.size > 0,
                        listData = it
                    )
                    meData.value = listDataUiState
                },
                {
                    // On failure the state holds an empty list, the error message and the same
                    // isRefresh flag, and pageNo is left as it was.
                    val listDataUiState = ListDataUiState<NewspaperListResponse>(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = ArrayList<NewspaperListResponse>()
                    )
                    meData.value = listDataUiState
                }
            )
        }else{
            request({ apiService.getNewPaperData(map) },
                {
                    // This is the same page step as in the recommend branch, so both endpoints
                    // share one page counter.
                    pageNo = map["page"] as Int + 1
                    val listDataUiState = ListDataUiState<NewspaperListResponse>(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        hasMore = it.size > 0,
                        listData = it
                    )
                    meData.value = listDataUiState
                },
                {
                    val listDataUiState = ListDataUiState<NewspaperListResponse>(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = ArrayList<NewspaperListResponse>()
                    )
                    meData.value = listDataUiState
                }
                )
        }
    }
}
