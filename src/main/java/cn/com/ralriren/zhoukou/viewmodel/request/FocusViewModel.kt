/*
 * Sends follow, collect, praise and community-join requests for the current user, and publishes
 * each string result through LiveData. Each public method builds a parameter map with a private
 * helper, calls one getApiService() endpoint inside a lambda, and passes that lambda to request
 * along with the LiveData that should receive the ResultState. Every helper stamps the cached uuid
 * and user code from CacheUtil. Most methods share focusData, so its observer can't tell which
 * action produced a result; only article collecting goes to collectData and praising to
 * praiseData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.Constant

class FocusViewModel:BaseViewModel(){

    /**
     * Written by media, journal and newspaper follows and by every life, recommend, city and
     * community call, so a later result overwrites an earlier one.
     */
    var focusData:MutableLiveData<ResultState<String>> = MutableLiveData()
    /**
     * Only the FOllOW_ARTICLE branch of getFocusData writes here.
     */
    var collectData:MutableLiveData<ResultState<String>> = MutableLiveData()
    var praiseData:MutableLiveData<ResultState<String>> = MutableLiveData()

    /**
     * res_code carries whatever code the caller passes, so the same map serves media, journal,
     * article and newspaper targets.
     */
    private fun getMap(author_unique_code:String,type:String):Map<String,Any>{
        val map = HashMap<String,Any>()
        map["uuid"] = CacheUtil.getUuid()
        map["res_code"] = author_unique_code
        map["type"] = type
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }

    /**
     * Same keys as getMap plus platform_type, read from CacheUtil.getAppCode().
     */
    private fun getPraiseMap(author_unique_code:String,type:String):Map<String,Any>{
        val map = HashMap<String,Any>()
        map["uuid"] = CacheUtil.getUuid()
        map["res_code"] = author_unique_code
        map["platform_type"] = CacheUtil.getAppCode()
        map["type"] = type
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }

    /**
     * Same as getServiceMap apart from the empty start_time and end_time keys; type is fixed at
     * "4".
     */
    private fun getRecommendMap(tv_unique_code:String,name:String):Map<String,Any>{
        val map = HashMap<String,Any>()
        map["tv_unique_code"] = tv_unique_code
        map["name"] = name
        map["start_time"] = ""
        map["end_time"] = ""
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        map["type"] = "4"
        return map
    }

    private fun getCultureMap(author_unique_code:String):Map<String,Any>{
        val map = HashMap<String,Any>()
        map["uuid"] = CacheUtil.getUuid()
        map["res_code"] = author_unique_code
        map["type"] = "14"
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }

    private fun getServiceMap(tv_unique_code:String,name:String):Map<String,Any>{
        val map = HashMap<String,Any>()
        map["tv_unique_code"] = tv_unique_code
        map["name"] = name
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        map["type"] = "4"
        return map
    }
    /**
     * Unlike getServiceMap, type comes from the caller instead of being fixed at "4".
     */
    private fun getCityFocusMap(tv_unique_code:String,name:String,type:String):Map<String,Any>{
        val map = HashMap<String,Any>()

        map["tv_unique_code"] = tv_unique_code
        map["name"] = name
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        map["type"] = type
        return map
    }

    /**
     * Has no type key; it sends the cached app_number and the caller's region_city_id instead.
     */
    private fun getCityCommunityFocusMap(community_unique_code:String,community_name:String,region_city_id:String):Map<String,Any>{
        val map = HashMap<String,Any>()

        map["community_unique_code"] = community_unique_code
        map["community_name"] = community_name
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = region_city_id
        map["app_number"] = CacheUtil.getAppNumber()
        map["uuid"] = CacheUtil.getUuid()
        return map
    }
    fun getPraiseData(res_code:String,type:String){
        request({
            val map = getPraiseMap(res_code,type)
            getApiService().getPraise(map)
        },praiseData)
    }
    /**
     * The when has no else branch, so a type that matches none of the four constants sends no
     * request and updates no LiveData. All four branches build the same map and call the same
     * endpoint; only the target LiveData differs.
     */
    fun getFocusData(author_unique_code:String,type:String = Constant.FOllOW_MEDIA){
        when(type){
            Constant.FOllOW_MEDIA-> request({
                val map = getMap(author_unique_code,type)
                getApiService().getFocus(map)
            },focusData)
            Constant.FOllOW_JOURNAL-> request({
                val map = getMap(author_unique_code,type)
                getApiService().getFocus(map)
            },focusData)
            Constant.FOllOW_ARTICLE-> request({
                val map = getMap(author_unique_code,type)
                getApiService().getFocus(map)
            },collectData)// 判断是否是文章收藏
            Constant.FOllOW_NEWSPAPER-> request({
                val map = getMap(author_unique_code,type)
                getApiService().getFocus(map)

            },focusData)
        }
    }
    /**
     * Posts to the same getServiceFocus endpoint as getRecommendFocusData, but without the time
     * keys.
     */
    fun getLifeFocusData(tv_unique_code:String,name:String){
        request({
            val map = getServiceMap(tv_unique_code,name)
            getApiService().getServiceFocus(map)
        },focusData)
    }
    fun getRecommendFocusData(tv_unique_code:String,name:String){
        request({
            val map = getRecommendMap(tv_unique_code,name)
            getApiService().getServiceFocus(map)
        },focusData)
    }
    fun getCityFocusData(tv_unique_code:String,name:String,type:String){
        request({
            val map = getCityFocusMap(tv_unique_code,name,type)
            getApiService().getCityFocus(map)

        },focusData)
    }
    /**
     * The name argument is sent under the community_name key.
     */
    fun getJoinCommunityData(community_unique_code:String,name:String,region_city_id:String){
        request({
            val map = getCityCommunityFocusMap(community_unique_code,name,region_city_id)
            getApiService().getJoinCommunityData(map)

        },focusData)
    }
}
