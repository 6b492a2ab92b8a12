/*
 * Looks up logistics for a single points-exchange order by its order code and places the result in
 * meData as a ResultState. No cached user or region data is sent.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.data.model.bean.IntegralLogisticsResponse

class RequestIntegralLogisticsModel :BaseViewModel(){

    var meData = BusMutableLiveData<ResultState<IntegralLogisticsResponse>>()

    /**
     * The map holds only order_code, passed through exactly as given, with no checking.
     */
    private fun getLogisticsMap(order_code:String): Map<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["order_code"] = order_code
        return params
    }

    /**
     * 获取积分物流信息
     */
    fun getConversionOrderLogisticData(order_code:String) {
        // The map is built inside the request block, so the order code is read when the call runs.
        request(
            { getApiService().getConversionOrderLogisticData(getLogisticsMap(order_code)) },
            meData
        )
    }

}
