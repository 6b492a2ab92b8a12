/*
 * Loads recently read items one page at a time and publishes each outcome as list UI state.
 * getRecentlyReadData resets the page counter on refresh and calls the list endpoint through
 * request. The query comes from getMap, which uses cached user data, the type and the counter. On
 * success the counter advances and a success state goes to meData. On failure an error state with
 * an empty list goes to meData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse

/**
 * <p>desc : 请求查询近期阅读数据</p>
 */
class RequestRecentlyReadViewModel : BaseViewModel() {
    //页码
    var pageNo = 1
    var meData : BusMutableLiveData<ListDataUiState<AttentionResponse>> = BusMutableLiveData()
    var content : BusMutableLiveData<String> = BusMutableLiveData()

    /**
     * 近期阅读查询参数
     * user_unique_code 用户唯一编码
     */
    private fun getMap(type:String): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["type"] = type
        map["uuid"] = CacheUtil.getUuid()
        // Sends the shared pageNo, so the counter's value at this point decides which page is
        // fetched.
        map["page"] = pageNo
        return map
    }

    fun getRecentlyReadData(type:String, isRefresh:Boolean){
        if (isRefresh){
            // Refresh restarts at page 1. Otherwise the counter left by the last successful load
            // is reused.
            pageNo = 1
        }
        request({
            apiService.getRecentlyReadList(getMap(type))
        }, {
            //设置页面索引
            pageNo++
            //如果是第一页并且是0条数据，则显示无数据界面，如果大于0条则隐藏掉无数据界面
            val listState   =   ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
            )
            // hasMore is true whenever the page had any items. For example, page 3 returning 0
            // items ends paging, and isFirstEmpty is set only when a refresh returns 0 items.
            meData.value = listState

        }, {
            // pageNo is not advanced here, so the next non-refresh call asks for the same page
            // again.
            meData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
            )
        })
    }
}
