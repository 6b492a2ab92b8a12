/*
 * Fetches the recommended knowledge-store resources for the app number and city read from
 * CacheUtil, and publishes the result state through upQualityDataState.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeListResponse
import java.util.HashMap

/**
 * @Description: 调用接口得到数据集合
 */
class RequestResourceIntegrationViewModel : BaseViewModel() {

    /*资源整合*/
    var upQualityDataState: BusMutableLiveData<ResultState<ArrayList<KnowledgeListResponse>>> =
        BusMutableLiveData()

    //请求参数
    private fun getMap(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["app_number"] = CacheUtil.getAppNumber()
        // Filters by the city cached at call time, so changing the stored city changes what the
        // next getKnowledgeData call returns.
        map["region_city_id"] = CacheUtil.getRegionCityId()
        //推荐为1
        map["is_recommend"] = "1"
        // is_recommend is sent as the string "1", not an Int.
        return map
    }

    /**资源整合*/
    fun getKnowledgeData() =
        request({ apiService.getKnowledgeStore(getMap()) }, upQualityDataState)

}
