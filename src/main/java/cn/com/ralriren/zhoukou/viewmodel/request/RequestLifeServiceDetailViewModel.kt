/*
 * Loads one life-service entry and its knowledge articles, each by passing an API call and its own
 * live-data holder to the request extension. Both calls key on the same life_code, and only the
 * detail call also sends the cached user code. The calls share no state and may run in either
 * order.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse

/**
 * @描述　　:  生活服务
 */

class RequestLifeServiceDetailViewModel : BaseViewModel() {
    var meData = BusMutableLiveData<ResultState<LifeServiceResponse>>()
    var meArticleData = BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>>()

    fun getServiceDetailData(life_code: String) {
        request({
            getApiService().getServiceDetailData(getMap(life_code))
        }, meData)
    }

    /**
     * The user code is read from CacheUtil each time the map is built, not stored in the view
     * model.
     */
    private fun getMap(life_code: String): Map<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("life_code",life_code)
            put("user_unique_code", CacheUtil.getUserCode())
        }
    }

    private fun getKnowledgeMap(life_code: String): Map<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("life_code", life_code)
        }
    }

    fun getKnowledgeArticleList(life_code: String) {
        request({
            getApiService().getKnowledgeArticleList(getKnowledgeMap(life_code))
        }, meArticleData)
    }
}
