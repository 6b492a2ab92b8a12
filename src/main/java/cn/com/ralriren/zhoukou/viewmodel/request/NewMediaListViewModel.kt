/*
 * Loads a region's media categories and a paged list of media content, posting each result to its
 * own live data. The pageNo field is shared state: it paginates the content list and is also sent
 * as "pid" with the category query. Each successful list load moves pageNo one past the page it
 * requested, a refresh first resets it to 1, and a failure leaves it unchanged.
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

//新聞宣傳
class NewMediaListViewModel : BaseViewModel() {

    /**
     * Holds the next page to request and starts at 1.
     */
    var pageNo = 1
    var meData = BusMutableLiveData<ListDataUiState<MediaResponse>>()
    var meMediaCateData = BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>>()

    fun getMediaCateList(){
        // getMediaCateMap always returns a map, so the !! never throws.
        request({ getApiService().getSelfMediaCateData(getMediaCateMap()!!) }, meMediaCateData)
    }

    private fun getMediaCateMap(): MutableMap<String, Any>? {
        val map = HashMap<String,Any>()
        map["level"] = CacheUtil.getAppNumber()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        // The category query sends the current list page, so its value depends on how far the list
        // has been paged.
        map["pid"] = pageNo
        return map
    }

    private fun getMap(author_field_id: String): MutableMap<String, Any> {
        val map = HashMap<String,Any>()
        map["author_field_id"] = author_field_id
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["page"] = pageNo
        map["pageSize"] = 10
        return map
    }

    fun getNewMediaData(author_field_id: String, isRefresh: Boolean){
        // This is reset before the map is built, so a refresh always asks for page 1.
        if (isRefresh){
            pageNo = 1
        }
        // The success callback reads the page from this same map, so it uses the page that was
        // actually requested even if pageNo changed meanwhile.
        val map = getMap(author_field_id)
        request({ getApiService().getNewMediaContentData(map) }, {
            // For example, if page 3 loads, pageNo becomes 4.
            pageNo = map["page"] as Int + 1
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size > 0,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
            meData.value = state
        },{
            // On failure an empty list and the error text are posted, and pageNo is not advanced,
            // so the next load asks for the same page.
            val state = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<MediaResponse>()
            )
            meData.value = state
        })
    }


}
