/*
 * Loads the daily-required list one page at a time. Each call requests the page held in pageNo
 * with type "4" and wraps the returned list, or the error message, in a ListDataUiState posted to
 * dailyRequiredData. A refresh first resets the page to 1.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.data.model.bean.DailyRequiredResponse

class RequestEveryReadMoreViewModel : BaseViewModel() {

    /**
     * The next page to request. It is reset to 1 on refresh and advanced only after a response
     * arrives, so a failed page is asked for again on the next call.
     */
    var pageNo = 1

    var dailyRequiredData = BusMutableLiveData<ListDataUiState<DailyRequiredResponse>>()

    /**
     * 每日必读数据
     */
    fun getEveryReadDayData(isRefresh: Boolean) {
        if (isRefresh) pageNo = 1 // 刷新为1

        request(
            {
                apiService.getEverydayData("4", pageNo)
            },
            {
                // This also advances on an empty page. That page reports hasMore false, and it
                // sets isFirstEmpty only when it came from a refresh.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    hasMore = it.size > 0,
                    listData = it
                )

                dailyRequiredData.value = listDataUiState
            },
            { dailyRequiredData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg,isRefresh = isRefresh, listData = arrayListOf()) }
        )
    }

}
