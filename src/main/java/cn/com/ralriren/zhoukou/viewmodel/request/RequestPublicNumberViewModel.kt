/*
 * Loads three lists of LifeServiceResponse items, each through the shared request helper, which
 * publishes a ResultState into that list's own BusMutableLiveData. The two service calls read
 * region, app number, user code and uuid from CacheUtil each time they run, so results follow
 * whatever values are cached at that moment.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse

class RequestPublicNumberViewModel :BaseViewModel() {

    var lifeServiceData = BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>>()    //惠民服务-我的全部服务

    var myServiceData = BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>>()       //惠民服务-我的卡包

    var knowledgeCateData = BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>>()   //生活-生活百科公众号分类

    /**
     * Builds the knowledge category query as a single entry keyed "life_code".
     */
    private fun initKnowledgeCateMap(life_code:String): Map<String, Any> {
        var map = HashMap<String, Any>()
        map["life_code"] = life_code
        return map
    }

    //惠民服务-我的全部服务
    fun getLifeServiceAllData() {
        request({ apiService.getLifeServiceAllData(2,CacheUtil.getRegionCityId(),CacheUtil.getAppNumber(),CacheUtil.getUserCode()) }, lifeServiceData)
    }

    //惠民服务-我的卡包
    fun getMyServiceData_2() {
        // Unlike getLifeServiceAllData, the user code comes first here and the uuid takes the last
        // slot.
        request({ apiService.getLifeHomeServiceData(CacheUtil.getUserCode(),CacheUtil.getRegionCityId(),CacheUtil.getAppNumber(),CacheUtil.getUuid()) }, myServiceData)
    }

    //生活-知识类型
    fun getKnowledgeData(life_code: String) {
        request({  apiService.getKnowledgeCateList(initKnowledgeCateMap(life_code)) }, knowledgeCateData)
    }

}
