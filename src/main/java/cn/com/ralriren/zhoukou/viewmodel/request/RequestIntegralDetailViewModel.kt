/*
 * Fetches the current user's points records for the cached app and city into meData as a list. The
 * type argument can add one extra filter to the request.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.IntegralRulesResponse

class RequestIntegralDetailViewModel : BaseViewModel() {

    var meData = BusMutableLiveData<ResultState<ArrayList<IntegralRulesResponse>>>()
    var content = BusMutableLiveData<String>()

    /**
     * 获取积分明细
     */
    fun getIntegralRecord(type:String) {
        // The response list is placed in meData wrapped in a ResultState.
        request(
            { getApiService().getIntegralData(getMap(type)) },
            meData
        )
    }

    private fun getMap(type:String): Map<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["app_number"] = CacheUtil.getAppNumber()
        params["region_city_id"] = CacheUtil.getRegionCityId()
        params["user_unique_code"] = CacheUtil.getUserCode()
        // Only the string "2" adds a type key, and it is sent as the integer 2. For example,
        // getIntegralRecord("1") sends only the three cached fields.
        if(type == "2")params["type"] = 2
        return params
    }
}
