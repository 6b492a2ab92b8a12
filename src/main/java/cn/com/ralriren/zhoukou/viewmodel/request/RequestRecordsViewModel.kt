/*
 * Fetches one of two record lists for the cached user and service and hands the call's result
 * state to meData. getPurchaseRecordData picks the endpoint from type, and both endpoints receive
 * the same query built by getMap.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.PrepaidRecordsResponse

/**
 * <p>desc : 请求查询记录数据</p>
 */
class RequestRecordsViewModel : BaseViewModel() {
    /**
     * Given to request as the target for the whole call's ResultState, in place of separate
     * success and error callbacks.
     */
    var meData : BusMutableLiveData<ResultState<ArrayList<PrepaidRecordsResponse>>> = BusMutableLiveData()
    var content : BusMutableLiveData<String> = BusMutableLiveData()

    /**
     * 记录查询参数
     */
    private fun getMap(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["userCode"] = CacheUtil.getUserCode()
        map["service_code"] = CacheUtil.getServiceCode()
        return map
    }

    fun getPurchaseRecordData(type:String){
        request({
            // Only the exact string "1" selects purchase records. Any other value, such as "2",
            // selects prepaid records.
            if(type == "1"){
                apiService.getUserPurchaseRecord(getMap())
            }else{
                apiService.getUserPrepaidRecord(getMap())
            }

        },meData)
    }
}
