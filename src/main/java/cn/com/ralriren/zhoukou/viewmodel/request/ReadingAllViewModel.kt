/*
 * Fetches a paged list of books for one type and unique_code, and posts each page to meData as a
 * ListDataUiState. pageNo is shared between calls: a refresh sets it to 1, a page that loads adds
 * one, and a failed call leaves it unchanged so the next call asks for the same page. Pages are 12
 * items each. content is declared here but is not set by this code.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.data.model.bean.QualityRightResponse

class ReadingAllViewModel: BaseViewModel() {
    var pageNo = 1
    var meData = BusMutableLiveData<ListDataUiState<BookResponse>>()
    var content = BusMutableLiveData<String>()

    private fun getMap(type:String , unique_code:String):Map<String,Any>{
        val map = HashMap<String, Any>()
        map["type"] = type
        map["unique_code"] = unique_code
        // The page number is read when the map is built, before the request runs.
        map["page"] = pageNo
        map["pageSize"] = 12
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["service_code"] = CacheUtil.getServiceCode()

        return map

    }

    fun getReadAllData(type:String , unique_code:String , isRefresh:Boolean){
        if (isRefresh) pageNo = 1
        // The success callback takes the records list out of the QualityRightResponse. pageNo++
        // adds one to whatever pageNo holds when the answer arrives. hasMore is true for any
        // non-empty records list.
        request({apiService.getMoreList(getMap(type,unique_code))},
            { it: QualityRightResponse ->
                pageNo++
                val listDataUiState = ListDataUiState<BookResponse>(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = (it.records.isEmpty()),
                    isFirstEmpty = isRefresh && it.records.isEmpty(),
                    hasMore = (it.records.size > 0),
                    listData = it.records
                )
                meData.value = listDataUiState
            },
            {
                // On failure the UI gets an empty list together with the error message.
                val listDataUiState = ListDataUiState<BookResponse>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList<BookResponse>()
                )
                meData.value = listDataUiState
            }
            )
    }
}
