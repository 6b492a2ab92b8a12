/*
 * Loads the home screen's data and exposes each result as an observable field. Each public loader
 * builds a query map from CacheUtil values, runs one apiService call through the base request
 * extension, and hands that extension the matching BusMutableLiveData. getRecommendData is the
 * paged path: inside getHomeData it starts six calls at once, returns only the recommend list's
 * response, and wraps that in a ListDataUiState. pageNo is state shared by two methods:
 * getRecommendData resets and advances it, and getRecommendMap reads it when building the page
 * query.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookModuleResponse
import cn.com.ralriren.zhoukou.data.model.bean.DailyRequiredResponse
import cn.com.ralriren.zhoukou.data.model.bean.FmProgramResponse
import cn.com.ralriren.zhoukou.data.model.bean.NewPaperResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecordsResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceModuleResponse
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean
import cn.com.ralriren.zhoukou.data.model.bean.TvProgramResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RequestRecommendViewModel : BaseViewModel() {

    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh, and rises only after a
     * successful load, so a failed load asks for the same page again.
     */
    var pageNo = 1

    var topLocalList = BusMutableLiveData<ResultState<TopLocalDataBean>>()

    var recommendData = BusMutableLiveData<ListDataUiState<RecordsResponse>>()

    /**
     * Filled only by getTopData_2. The top-data call inside getHomeData does not write here.
     */
    var topData = BusMutableLiveData<ResultState<ArrayList<AttentionResponse>>>()

    var deleteOrTodData = BusMutableLiveData<ResultState<String>>()

    var dailyRequiredData = BusMutableLiveData<ResultState<ArrayList<DailyRequiredResponse>>>()

    var newsTv = BusMutableLiveData<ResultState<ArrayList<TvProgramResponse>>>()

    var journalData = BusMutableLiveData<ResultState<BookModuleResponse>>()

    var bookData = BusMutableLiveData<ResultState<BookModuleResponse>>()

    var tvProgramData = BusMutableLiveData<ResultState<ArrayList<TvProgramResponse>>>()

    var fmProgramData = BusMutableLiveData<ResultState<ArrayList<FmProgramResponse>>>()

    var newsPaperData = BusMutableLiveData<ResultState<ArrayList<NewPaperResponse>>>()

    var newsServiceData = BusMutableLiveData<ResultState<ServiceModuleResponse>>()


    fun getTopData_2(){
        request({ apiService.getTopData(getTopMap()) }, topData)
    }


    /**
     * With isRefresh true the list restarts at page 1. A successful page of 10 records gives
     * isEmpty false and hasMore true, and moves pageNo from 1 to 2. A refresh that returns no
     * records gives isFirstEmpty true and hasMore false.
     */
    fun getRecommendData(isRefresh: Boolean) {
        if (isRefresh){
            pageNo = 1
        }
        request(
            {
                getHomeData(pageNo)
            }, {
                // The page number is advanced before the state is posted, so the next call asks
                // for the page after this one.
                pageNo++
                recommendData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.records.isEmpty(),
                        hasMore = it.records.size > 0,
                        isFirstEmpty = isRefresh && it.records.isEmpty(),
                        listData = it.records
                    )
            }, {
                // On failure pageNo is left unchanged and an empty list is posted. isRefresh is
                // kept so the observer can tell whether the first load or a later page failed.
                recommendData.value =
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = it.errorMsg,
                        listData = arrayListOf()
                    )
            }
        )
    }

    fun getServiceData(resourcesIds: String){
        request({ apiService.getServiceDataList(getJournalMap(resourcesIds)) }, newsServiceData)
    }

    fun getJournalData(resourcesIds: String){
        request({ apiService.getRecommendJournalData(getJournalMap(resourcesIds)) }, journalData)
    }

    fun getBookData(resourcesIds: String){
        request({ apiService.getRecommendBookData(getBookDataMap(resourcesIds)) }, bookData)
    }

    fun getTvProgramData_2(){
        request({ apiService.getProgramData(getTvProgramMap()) }, tvProgramData)
    }

    fun getFmProgramData_2(){
        request({ apiService.getBroadcast(getFmProgramMap()) }, fmProgramData)
    }

    fun getNewsPaperData_2(){
        request({ apiService.getNewspaper(getNewsPaperMap()) }, newsPaperData)
    }


    /**
     * type and unique_code are passed through as given. res_type is always "1".
     */
    fun getDeleteOrTodData(type: String, unique_code: String){
        request({ apiService.getRecommendDelete(getRecommendDeleteMap(type, unique_code)) }, deleteOrTodData)
    }


    // Loads the home modules concurrently on the IO dispatcher and returns the recommend list
    private suspend fun getHomeData(pageNo: Int): ApiResponse<RecommendResponse> = withContext(Dispatchers.IO) {

        // Each async starts its call at once on the IO dispatcher, so the six requests run
        // concurrently.
        val topData = async { apiService.getTopData(getTopMap()) }
        val everyData = async { apiService.getEverydayData("3") }
        val bzProgramData = async { apiService.getNewspaper(getNewsPaperMap()) }
        val fmProgramData = async { apiService.getBroadcast(getFmProgramMap()) }
        val tvProgramData = async { apiService.getProgramData(getTvProgramMap()) }
        // getRecommendMap reads the pageNo field rather than this parameter. The two match because
        // getRecommendData passes that field in.
        val listData = async { apiService.getRecommendData(getRecommendMap()) }

        // The calls are awaited in order, so the total wait is set by the slowest call. Only the
        // last await is the value of the block and is returned. Under structured concurrency, a
        // failure in any child cancels the scope, and the whole load fails.
        topData.await()
        everyData.await()
        bzProgramData.await()
        fmProgramData.await()
        tvProgramData.await()
        listData.await()
    }

    /**
     * Used both by getTopData_2 and by the concurrent top call in getHomeData.
     */
    private fun getTopMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["platform_type"] = CacheUtil.getAppCode()
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    /**
     * The page size is fixed at 10. The page number comes from the current pageNo field at the
     * moment the map is built.
     */
    private fun getRecommendMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        map["page"] = pageNo
        map["pageSize"] = 10
        map["isShowJournalArticle"] = 1
        map["service_code"] = CacheUtil.getServiceCode()
        map["app_number"] = CacheUtil.getAppNumber()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        return map
    }

    private fun getRecommendDeleteMap(type: String, unique_code: String): Map<String, Any?>{
        val map = HashMap<String, Any?>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["unique_code"] = unique_code
        map["type"] = type
        map["res_type"] = "1"
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    /**
     * Holds the region, the user code and the caller's resourcesIds string, unchanged.
     */
    private fun getBookDataMap(resourcesIds: String): Map<String, Any?>{
        val map = HashMap<String, Any?>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["resourcesIds"] = resourcesIds
        return map
    }

    /**
     * Holds the same keys as getBookDataMap. getServiceData uses it as well as getJournalData.
     */
    private fun getJournalMap(resourcesIds: String): Map<String, Any?>{
        val map = HashMap<String, Any?>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["resourcesIds"] = resourcesIds
        return map
    }

    /**
     * Identical in keys to getFmProgramMap. Region, user code and uuid are read fresh from
     * CacheUtil on each call.
     */
    private fun getTvProgramMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        return map
    }

    private fun getFmProgramMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        return map
    }

    /**
     * Holds the same keys as the TV and FM maps, plus app_number. It is used both by
     * getNewsPaperData_2 and by getHomeData.
     */
    private fun getNewsPaperMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

}
