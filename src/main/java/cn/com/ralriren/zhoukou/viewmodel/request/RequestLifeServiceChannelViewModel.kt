/*
 * Loads and saves the user's life-service channels for the cached user, region and app.
 * getMapChannels sends the same request for any type and only uses the type to pick the LiveData:
 * "4" goes to channelData, every other value to channelTopData. getEditChannels posts a list
 * string as lifeJson and reports the result to editChannelData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse

class RequestLifeServiceChannelViewModel : BaseViewModel() {

    //服务中心编辑域控数据
    var channelData = BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>>()
    //服务中心置顶域控数据
    var channelTopData = BusMutableLiveData<ResultState<ArrayList<LifeServiceResponse>>>()
    //服务中心保存
    var editChannelData = BusMutableLiveData<ResultState<FocusResponse>>()
    private fun getMap(type: String) = HashMap<String, Any>().apply {
        put("user_unique_code", CacheUtil.getUserCode())
        put("region_city_id", CacheUtil.getRegionCityId())
        put("app_number", CacheUtil.getAppNumber())
        put("type", type)
    }

    /**
     * The list argument is sent unchanged as lifeJson, so callers must pass the channel list
     * already serialized; this map adds the cached uuid but no app_number.
     */
    private fun getEditMap(list:String) = HashMap<String, Any>().apply {
        put("lifeJson", list)
        put("uuid", CacheUtil.getUuid())
        put("user_unique_code", CacheUtil.getUserCode())
        put("region_city_id", CacheUtil.getRegionCityId())
    }
    fun getMapChannels(type:String){
        // Type is compared as a string, so for example "1" puts its result in channelTopData.
        if (type=="4"){
            request({
                getApiService().getLifeServiceData(getMap(type))
            },channelData)
        }else{
            request({
                getApiService().getLifeServiceData(getMap(type))
            },channelTopData)
        }

    }

    fun getEditChannels(list:String){
        request({
            getApiService().getServiceEditorData(getEditMap(list))
        },editChannelData)
    }
}
