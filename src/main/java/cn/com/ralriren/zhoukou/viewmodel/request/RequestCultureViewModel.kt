/*
 * Fetches a culture screen's data from apiService and exposes each result through its own
 * BusMutableLiveData field for observers. Each public get method builds a parameter map from
 * CacheUtil values plus fixed numbers, then passes an api call and the target state holder to
 * request. The maps are built inside the lambda given to request, so cached values are read when
 * that lambda runs. No method depends on another having run first.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.CulturalResponse
import cn.com.ralriren.zhoukou.data.model.bean.IconBean
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeColumn
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse

class RequestCultureViewModel : BaseViewModel() {

    //金融媒体中心标题数据
    var financialMediaCenterDataState: BusMutableLiveData<ResultState<ArrayList<IconBean>>> = BusMutableLiveData()

    //文化卡片标题数据
    var culturalCardDataState: BusMutableLiveData<ResultState<ArrayList<KnowledgeColumn>>> = BusMutableLiveData()

    //文化地图数据
    var culturalMapDataState: BusMutableLiveData<ResultState<ArrayList<CulturalResponse>>> = BusMutableLiveData()

    //景点数据
    var attractionsDataState: BusMutableLiveData<ResultState<ArrayList<CulturalResponse>>> = BusMutableLiveData()

    //旅游服务数据
    var tourismServicesDataState: BusMutableLiveData<ResultState<ArrayList<KnowledgeColumn>>> = BusMutableLiveData()

    //文化活动数据
    var culturalActivityDataState:BusMutableLiveData<ResultState<ArrayList<VideoRecommendResponse>>> = BusMutableLiveData()
    //惠民服务数据
    var saleServiceDataState: BusMutableLiveData<ResultState<ArrayList<VideoRecommendResponse>>> = BusMutableLiveData()

    //dialog跳转网页
    var attractionsUrl = BusMutableLiveData<String>()

    fun getFinancialMediaCenterData() {
        request({ apiService.getIcon(getFinancialMediaCenterMap()) }, financialMediaCenterDataState)
    }

    /**
     * This is the only map here that sends service_code, and its type is fixed at 6.
     */
    private fun getFinancialMediaCenterMap(): MutableMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["service_code"] = CacheUtil.getServiceCode()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["app_number"] = CacheUtil.getAppNumber()
        map["type"] = 6
        return map
    }

    fun getCityCardData(){
        request({ apiService.getBusinessCard(getCityCardMap()) },culturalCardDataState)
    }

    /**
     * Sends region_city_id but neither app_number nor user_unique_code, unlike the later builders;
     * type and tag are both fixed at 1.
     */
    private fun getCityCardMap():MutableMap<String,Any>{
        val map = hashMapOf<String,Any>()
        map["type"] = 1
        map["tag"] = 1
        map["region_city_id"] = CacheUtil.getRegionCityId()
        return map
    }
    /**
     * Same keys as getAttractionsMap except type is 4 instead of 5; page is always 0, so only the
     * first page is asked for.
     */
    private fun getMap(): MutableMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["type"] = 4
        map["page"] = 0
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"]=CacheUtil.getUserCode()
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    private fun getAttractionsMap(): MutableMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["type"] = 5
        map["page"] = 0
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["user_unique_code"]=CacheUtil.getUserCode()
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    /**
     * Unlike getMap, this sends uuid and is_recommend=1 instead of user_unique_code, and the
     * caller chooses type.
     */
    private fun getCulturalActivityMap(type: Int): MutableMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["type"] = type
        map["page"] = 0
        map["is_recommend"]=1
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["app_number"] = CacheUtil.getAppNumber()
        map["uuid"]=CacheUtil.getUuid()
        return map
    }

    fun getCulturalMapData() {
        request({ apiService.getCulturalMap(getMap()) }, culturalMapDataState)
    }

    fun getAttractionsData() {
        request({ apiService.getCulturalMapData(getAttractionsMap()) }, attractionsDataState)
    }

    /**
     * The region id comes from the caller rather than CacheUtil, and the other two arguments are
     * fixed strings.
     */
    fun getTourismServicesData(region_city_id: String) {
        request(
            { apiService.getTourismServices(region_city_id, "2", "1") },
            tourismServicesDataState
        )
    }

    /**
     * Both branches make the same call with the same map built from type; only the destination
     * differs, so type 1 fills culturalActivityDataState and any other value, for example 2, fills
     * saleServiceDataState.
     */
    fun getCulturalActivityData(type:Int) {
        if (type == 1) {
            request({apiService.getCulturalActivityListMap(getCulturalActivityMap(type))}, culturalActivityDataState)
        }else {
            request({apiService.getCulturalActivityListMap(getCulturalActivityMap(type))}, saleServiceDataState)
        }
    }

}
