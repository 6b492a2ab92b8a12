/*
 * Fetches a paged second-hand listing and a list of service categories, posting both to LiveData.
 * getSecondHandList resets or keeps pageNo, builds the query with initMap, and turns success or
 * failure into a ListDataUiState. getSecondHandService posts its ResultState straight to
 * meServiceData. pageNo is shared between the query builder and the success callback.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import android.text.TextUtils
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean

class RequestCommunityNeighborListModel:BaseViewModel() {
    /**
     * Next page to request: starts at 1, read by initMap and advanced only after a successful
     * load.
     */
    var pageNo = 1
    var meServiceData = BusMutableLiveData<ResultState<List<ServiceListBean>>>()
    var meSecondHandData = BusMutableLiveData<ListDataUiState<ReadingGroupResponse>>()


    // An empty region_code requests the default listing; otherwise the category filters apply
    private fun initMap(region_code:String?,sort_type:String?,low_price:Int,top_price:Int,day:Int,code:String?): Map<String, Any?> {
        val map=HashMap<String, Any?>()
        // Both branches send an empty region_code; the filter branch adds cate_code, pageSize 6
        // and the caller's sort_type.
        if (TextUtils.isEmpty(region_code)){
            map["region_code"] = ""
            map["type"] = 1
            map["page"] = pageNo
            map["pageSize"] = 4
            map["sort_type"] = "1"
            map["day"] = day
        }else{
            map["region_code"] = ""
            map["cate_code"] = code
            map["page"] = pageNo
            map["pageSize"] = 6
            map["sort_type"] = sort_type
            // All three optional keys depend on low_price alone: low_price 0 with top_price 200
            // sends neither price nor day.
            if (low_price!=0) map["low_price"] = low_price
            if (low_price!=0) map["top_price"] = top_price
            if (low_price!=0) map["day"] = day
        }
        return map
    }
    private fun initServiceMap(parent_code: String?): Map<String, Any?> {
        val map=HashMap<String, Any?>()
        // parent_code may be null and is put into the map as is.
        map["app_number"] = CacheUtil.getAppNumber()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["parent_code"] = parent_code
        return map
    }

    fun getSecondHandList(region_code:String,sort_type:String,low_price:Int,top_price:Int,day:Int,code:String,isRefresh: Boolean){
        // The reset must happen before initMap reads pageNo, or a refresh would ask for a later
        // page.
        if (isRefresh)
            pageNo=1
        request({getApiService().getSecondHandList(initMap(region_code,sort_type,low_price,top_price,day,code))},{
            // A refresh loads page 1 and leaves pageNo at 2, so the next non-refresh call asks for
            // page 2.
            pageNo += 1
            val data =  ListDataUiState(
                true,
                isRefresh = isRefresh,
                isEmpty = it.records.isEmpty(),
                hasMore = it.size > 0,
                isFirstEmpty = isRefresh && it.records.isEmpty(),
                listData = it.records
            )
            meSecondHandData.value=data
        },{
            // On failure pageNo is left unchanged, so the next call asks for the same page again.
            val data = ListDataUiState<ReadingGroupResponse>(
                false,
                it.errorMsg,
                isRefresh = isRefresh,
                listData = ArrayList()
            )
            meSecondHandData.value=data
        })
    }

    /**
     * Defaults parent_code to "0" when no parent is given.
     */
    fun getSecondHandService(parent_code:String="0"){
        request({getApiService().getSecondHandService(initServiceMap(parent_code))},meServiceData)
    }
}
