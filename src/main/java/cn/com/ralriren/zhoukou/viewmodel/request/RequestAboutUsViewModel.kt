/*
 * Fetches a community's about-us record and its list of phone entries for a given village and
 * city. Both calls send the same parameter map from getMap. Each call passes its result straight
 * to a ResultState live data, so success or error reaches observers through meData or mePhoneData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.CommunityAboutUsResponse

class RequestAboutUsViewModel:BaseViewModel() {

    var meData = BusMutableLiveData<ResultState<CommunityAboutUsResponse>>()

    var mePhoneData = BusMutableLiveData<ResultState<ArrayList<CommunityAboutUsResponse>>>()

    var content = BusMutableLiveData<String>()

    fun getCommunityAboutUs(region_village_id:String,region_city_id:String){

        // request posts either the success result or the error state into meData.
        request({ getApiService().getCommunityAboutUs(getMap(region_village_id,region_city_id))}, meData)
    }


    fun getCommunityPhone(region_village_id:String,region_city_id:String){
        request({ getApiService().getCommunityPhone(getMap(region_village_id,region_city_id))}, mePhoneData)
    }

    /**
     * 获取参数
     */
    private fun getMap(region_village_id:String,region_city_id:String): Map<String, Any?> {
        // Combines the caller's region ids with the app number and user code read from CacheUtil
        // on each call, so every request uses the values cached at that moment.
        val map = HashMap<String, Any?>()
        map["app_number"] = CacheUtil.getAppNumber()
        map["region_city_id"] = region_city_id
        map["region_village_id"] = region_village_id
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }


}
