/*
 * ViewModel for the electronic access card screen, with two independent requests. The pass request
 * sends a caller-built RequestBody and delivers its result to mePassData. The show request builds
 * a field map from two region ids plus cached user and app identifiers, and delivers its result to
 * meShowData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ElectronicAccessCardResponse

import okhttp3.RequestBody

/**
 * 电子门禁卡
 */
class RequestElectronicAccessCardModel : BaseViewModel() {

    //获取广播接口
    var mePassData = BusMutableLiveData<ResultState<ElectronicAccessCardResponse>>()

    //获取展示
    var meShowData = BusMutableLiveData<ResultState<ElectronicAccessCardResponse>>()

    //请求体的key
    var meBDKey = ""
    /**
     * These key fields and meType/mePhone are neither read nor written by this class's methods;
     * other code fills and uses them.
     */
    var meWXKey = ""

    //请求的key
    var meType = ""
    var mePhone = ""

    //调用获取接口的 map
    private fun getMap(region_city_id: String, region_village_id: String): Map<String, Any> {
        // A fresh map per call, so concurrent show requests never share or overwrite each other's
        // fields.
        val map = HashMap<String, Any>()
        map.put("user_unique_code", CacheUtil.getUserCode())
        map.put("region_city_id", region_city_id)
        map.put("region_village_id", region_village_id)
        map.put("app_number", CacheUtil.getAppNumber())
        return map
    }

    //获取广播接口
    fun getCommunityElectronicPass(body: RequestBody) {
        // The body goes through unchanged; the caller is responsible for its content.
        request({ getApiService().getCommunityElectronicPass(body) }, mePassData)
    }

    //获取展示界面数据
    fun getCommunityElectronicShow(region_city_id: String, region_village_id: String) {
        // getMap runs inside the lambda, so the user code and app number are read when the request
        // executes.
        request({ getApiService().getCommunityElectronicShow(getMap(region_city_id, region_village_id)) }, meShowData)
    }

}
