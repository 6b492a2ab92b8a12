/*
 * Loads the current user's second-hand book postings page by page, and runs sold-state and delete
 * actions on single entries, publishing results through two bus live-data fields. The list call
 * shares the mutable pageNo with getMap: a refresh resets it to 1, each request sends the current
 * value, and only a success advances it. The sold and delete calls both report into meFocusData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.CityReadingClubResponse
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse
import java.util.HashMap

/**
 * @Description: 调用接口得到数据集合
 */
class RequestReleasedListModel : BaseViewModel() {
    /** 分页 参数*/
    var pageNo = 1

    /** 读书 集合 数据 */
    var meReleasedData :BusMutableLiveData<ListDataUiState<ReadingGroupResponse>> = BusMutableLiveData()

    /** 发起售卖 */
    var meFocusData :BusMutableLiveData<ResultState<FocusResponse>> = BusMutableLiveData()

    /** 获取参数 */
    private fun getMap(mType : Int): Map<String, Any> {
        val  map =  HashMap<String, Any>()
        map[ "user_unique_code" ] = CacheUtil.getUserCode()
        map[ "is_enable"] =  mType
        map[ "page" ]  =  pageNo
        // Page size is fixed at 10 entries per request.
        map[ "pageSize" ]  =  10
        return map
    }

    /**
     * Builds the body for the sold-state call from the entry's unique_code and the is_enable value
     * passed through unchanged.
     */
    private fun getSoldMap(unique_code : String , enable :  Int): Map<String, Any> {
        val  map =  HashMap<String, Any>()
        map[ "unique_code" ] = unique_code
        map[  "is_enable" ] =  enable
        return map
    }


    /** 获取售卖列表 */
    fun getSecondHandApplyList(type : Int,isRefresh: Boolean) {
        if (isRefresh)
            // A refresh restarts at page 1 before getMap reads pageNo.
            pageNo = 1
        request(
            {
                apiService.getSecondHandApplyList(getMap(type))
            },
            {
                // On failure pageNo is left unchanged, so a retry asks for the same page again.
                pageNo++
                val  state =  ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.records.isEmpty(),
                    hasMore = it.size > 0 ,
                    isFirstEmpty = isRefresh && it.records.isEmpty(),
                    listData =  it.records,
                )
                meReleasedData.value =  state
            },
            {
                //得到数据失败，将错误信息发送至UI
                val  state =  ListDataUiState<ReadingGroupResponse>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList(),
                )
                // Failure posts an empty list plus the error message, keeping isRefresh so the UI
                // knows which load failed.
                meReleasedData.value =  state
            }
        )
    }

    fun getSecondHandSold(unique_code : String, enable :  Int) =  request({ apiService.getSecondHandSold(getSoldMap(unique_code , enable)) } ,  meFocusData)

    /**  删除书籍*/
    fun getSecondHandDelete( unique_code :  String) =  request({ apiService.getSecondHandDelete(unique_code) } ,  meFocusData)


}
