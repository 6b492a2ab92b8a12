/*
 * Loads the broadcast program list page by page and publishes each outcome as a list UI state
 * through meData. getBroadcastData resets pageNo when refreshing, getMap copies pageNo into the
 * query, and the success callback then advances it, so the next call asks for the following page.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.FmProgramResponse

class BroadcastListViewModel : BaseViewModel() {

    //页码
    var pageNo = 1

    //列表数据
    var meData: BusMutableLiveData<ListDataUiState<FmProgramResponse>> = BusMutableLiveData()

    /**
     * Builds a new query on each call and reads pageNo at that moment, so it must run after any
     * refresh reset; pageSize is fixed at 10.
     */
    private fun getMap(): MutableMap<String, Any> {
        var map: HashMap<String, Any> = hashMapOf()
        map["app_number"] = CacheUtil.getAppNumber()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["page"] = pageNo
        map["pageSize"] = 10
        return map
    }

    /**
     * 获取广播列表
     */
    fun getBroadcastData(isRefresh: Boolean) {
        // The reset has to happen before getMap reads pageNo, or a refresh would fetch the next
        // page instead of page 1.
        if (isRefresh) {
            pageNo = 1
        }
        // pageNo only advances in the success callback, so after a failure the next call requests
        // the same page again.
        request(
            { getApiService().getRadioList(getMap()) },
            {
                //请求成功
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                // hasMore is true for any non-empty page (3 items gives true, 0 gives false), so
                // reaching the end takes one extra empty request.
                meData.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<FmProgramResponse>()
                )
                // The failure state carries an empty list and the error message; isEmpty, hasMore
                // and isFirstEmpty are not set here.
                meData.value = listDataUiState
            })
    }


}
