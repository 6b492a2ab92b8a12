/*
 * Loads reading-section data through apiService and publishes each result, wrapped in ResultState,
 * on one of five BusMutableLiveData fields that a screen can observe. Each public method passes
 * request an API call lambda and the state field that receives the result. Callers therefore only
 * trigger a load and then watch the matching field. Query inputs come from default arguments,
 * fixed codes held in this class, or CacheUtil lookups.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.data.model.bean.CityReadingClubResponse
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeColumn
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse

class RequestReadViewModel : BaseViewModel() {
    /**
     * These three fixed parent codes are the ones getKnowledgeColumnData requests, one call per
     * code.
     */
    private val parentCode1 = "1e8242aba8864c41b70117507d0a802a"
    private val parentCode2 = "664f651d9bb044bea6208724ca4e49e9"
    private val parentCode3 = "c61ebb8f8de5408d9b9d1198b7f5bedb"


    var bdClientId: String = ""
    var appUrlMore: String = ""

    var knowledgeColumnDataState: BusMutableLiveData<ResultState<ArrayList<KnowledgeColumn>>> =
        BusMutableLiveData()
    var readUniversalDataState: BusMutableLiveData<ResultState<ArrayList<KnowledgeColumn>>> =
        BusMutableLiveData()
    var knowledgeStoreState: BusMutableLiveData<ResultState<ArrayList<KnowledgeStoreResponse>>> =
        BusMutableLiveData()
    var mkhStoreState: BusMutableLiveData<ResultState<ArrayList<BookResponse>>> =
        BusMutableLiveData()
    var readingGroupDataState: BusMutableLiveData<ResultState<CityReadingClubResponse>> =
        BusMutableLiveData()

    fun getKnowledgeColumnData(
        tag: String = "2",
        level: String = "",
        parent_code: String = parentCode1
    ) {
        // Always loads all three fixed column groups into the same state
        request({ apiService.getKnowledgeColumn(tag, level, parentCode1) }, knowledgeColumnDataState)
        request({ apiService.getKnowledgeColumn(tag, level, parentCode2) }, knowledgeColumnDataState)
        request({ apiService.getKnowledgeColumn(tag, level, parentCode3) }, knowledgeColumnDataState)
    }

    fun getReadUniversalData(
        type: String = "1",
        service_code: String = "a81aacb670f04e2eaf503a43d95b79f0"
    ) {
        request({ apiService.getReadUniversal(type, service_code) }, readUniversalDataState)
    }

    /**
     * Kotlin evaluates default arguments on every call, so the cached user and service codes are
     * read fresh each time rather than once when the view model is created.
     */
    fun getKnowledgeStoreData(userCode: String = CacheUtil.getUserCode(), service_code: String = CacheUtil.getServiceCode()) {
        request(
            { apiService.getKnowledgeStoreData(userCode, service_code) },
            knowledgeStoreState
        )
    }

    fun getReadingGroupColumnData() {
        // getMap runs inside the lambda, so the cached user code and city id are read only when
        // request invokes it.
        request({ apiService.getReadingGroupData(getMap()) }, readingGroupDataState)
    }

    fun getMkhReadingGroupColumnData() {
        request({ apiService.getKnowledgeStoreListData(getMkhMap()) }, mkhStoreState)
    }

    /**
     * Builds the reading-group query: page 1 with pageSize 3, is_recommend "1" and is_all "2".
     * Paging values are Ints while the flags are Strings.
     */
    private fun getMap(): Map<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["user_unique_code"] = CacheUtil.getUserCode()
        hashMap["page"] = 1
        hashMap["region_city_id"] = CacheUtil.getRegionCityId()
        hashMap["is_recommend"] = "1"
        hashMap["pageSize"] = 3
        hashMap["is_all"] = "2"
        return hashMap
    }

    /**
     * Builds the query for mkhStoreState: top 6 and section 1, the same service code as the
     * getReadUniversalData default, and an empty unique_code.
     */
    private fun getMkhMap(): Map<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["top"] = 6
        hashMap["section"] = 1
        hashMap["service_code"] = "a81aacb670f04e2eaf503a43d95b79f0"
        hashMap["unique_code"] = ""
        return hashMap
    }
}
