/*
 * Loads a paged notice list for one city and notice type, and posts each page's outcome to meData
 * as a ListDataUiState. getNoticeListData sets pageNo back to 1 on refresh and builds the query
 * with getMap from the current pageNo. It advances pageNo only after a successful response, so a
 * failed load asks for the same page again on the next call.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse

class RequestNoticeListViewModel : BaseViewModel() {
    /**
     * Next page number to send; it starts at 1 and a refresh resets it to 1.
     */
    var pageNo = 1
    var meData:BusMutableLiveData<ListDataUiState<AdvertisingResponse>> = BusMutableLiveData()
    private fun getMap(notice_type: String, region_city_id: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["region_city_id"] = region_city_id
        map["app_number"] = CacheUtil.getAppNumber()
        // Example: after two successful loads with no refresh in between, pageNo is 3, so the
        // third page is requested.
        map["page"] = pageNo
        map["notice_type"] = notice_type
        return map
    }

    fun getNoticeListData(type: String, region_city_id: String,isRefresh: Boolean) {

        if (isRefresh) {
            pageNo = 1
        }
        // On success, hasMore is true whenever the page has any items, so paging ends only after
        // an empty page. isFirstEmpty is set only when a refresh returns nothing.
        request({
            apiService.getLifeNoticeData(getMap(type, region_city_id))
        }, {
            //请求成功，页码 +1
            pageNo++
            val listData= ListDataUiState(
                isSuccess = true,
                hasMore = it.size > 0,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
            meData.value = listData
        },{
            //请求失败
            val listData= ListDataUiState<AdvertisingResponse>(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf()
            )
            // Failure leaves pageNo unchanged and posts an empty list along with the error
            // message.
            meData.value = listData
        })
    }
}
