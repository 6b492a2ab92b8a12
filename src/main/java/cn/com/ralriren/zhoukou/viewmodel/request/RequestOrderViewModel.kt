/*
 * Loads the cached user's order records five per page and posts each page's outcome to meData as a
 * ListDataUiState. getOrderListData sets pageNo back to 1 on refresh, builds the query with
 * getMap, and increments pageNo only when a request succeeds. The response wraps its items, so the
 * list and the emptiness checks come from its records field.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.RecordsOrderResponse

/**
 * 描述　: 获取订单列表
 */
class RequestOrderViewModel : BaseViewModel() {
    var pageNo = 1
    var meData:BusMutableLiveData<ListDataUiState<RecordsOrderResponse>> = BusMutableLiveData()

    var content:BusMutableLiveData<String> = BusMutableLiveData()
    private fun getMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["userCode"] = CacheUtil.getUserCode()
        map["page"] = pageNo
        // The page size is fixed at 5, and pageNo counts pages rather than records. Example:
        // pageNo 3 covers records 11 to 15.
        map["pageSize"] = 5
        return map
    }

    fun getOrderListData(isRefresh: Boolean) {

        if (isRefresh) {
            pageNo = 1
        }
        // On success, hasMore comes from the response's size field, while isEmpty and isFirstEmpty
        // are judged from records. The two can disagree if size is nonzero but records is empty.
        request({
            apiService.getOrderList(getMap())
        }, {
            //请求成功，页码 +1
            pageNo++
            val listData= ListDataUiState(
                isSuccess = true,
                hasMore = it.size > 0,
                isRefresh = isRefresh,
                isEmpty = it.records.isEmpty(),
                isFirstEmpty = isRefresh && it.records.isEmpty(),
                listData = it.records
            )
            meData.value = listData
        },{
            //请求失败
            val listData= ListDataUiState<RecordsOrderResponse>(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf()
            )
            // Failure leaves pageNo unchanged, so the same page is retried, and posts an empty
            // list along with the error message.
            meData.value = listData
        })
    }
}
