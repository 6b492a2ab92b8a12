/*
 * Fetches the recommended knowledge article list for the cached app number and region city, and
 * hands the result state to upQualityDataState for observers.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeListResponse

class RequestKnowledgeStoreViewModel : BaseViewModel() {

    //知识文章
    var upQualityDataState = BusMutableLiveData<ResultState<ArrayList<KnowledgeListResponse>>>()

    /**
     * is_recommend is always sent as "1", and the cached values are read again on each request.
     */
    private fun getMap() = HashMap<String, Any>().apply {
        put("app_number", CacheUtil.getAppNumber())
        put("region_city_id", CacheUtil.getRegionCityId())
        put("is_recommend", "1")
    }
    //请求推荐知识列表
    fun getKnowledgeData(){
        request({
            getApiService().getKnowledgeStore(getMap())
        },upQualityDataState)
    }
}
