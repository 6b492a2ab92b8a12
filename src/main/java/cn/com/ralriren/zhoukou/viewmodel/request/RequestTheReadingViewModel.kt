/*
 * Holds one BusMutableLiveData per reading request and fills it through the shared request helper,
 * so screens observe a ResultState instead of calling the API themselves. Each public method
 * builds its parameters, hands request a lambda that calls getApiService(), and names the field
 * that receives the outcome. The requests do not depend on each other and can be made in any
 * order.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse
import cn.com.ralriren.zhoukou.data.model.bean.TheReadingResponse

class RequestTheReadingViewModel : BaseViewModel() {

    /**
     * 请求更多阅读列表数据
     */
    var mData = BusMutableLiveData<ResultState<ArrayList<TheReadingResponse>>>()


    /**
     * 请求阅读卡列表数据
     */
    var mReadData = BusMutableLiveData<ResultState<FocusResponse>>()

    /**
     * 绑定阅读卡结果
     */
    var mReadCardData = BusMutableLiveData<ResultState<String>>()

    /**
     * 请求banner
     */
    var bannerData = BusMutableLiveData<ResultState<ArrayList<AdvertisingResponse>>>()


    fun getBannerData(reading_room_code: String = "") {
        // The map is built inside the lambda, so the cached region, user, app and service values
        // are read when request runs it, not when this method is called.
        request({ getApiService().getBanner(getBannerMap(reading_room_code)) }, bannerData)
    }

    //banner参数
    private fun getBannerMap(unique_code: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["platform_type"] = "1"
        params["bcolumn"] = "7"
        params["region_city_id"] = CacheUtil.getRegionCityId()
        params["user_unique_code"] = CacheUtil.getUserCode()
        // The caller's code goes under reading_room_code here, while getMap puts its argument
        // under unique_code.
        params["reading_room_code"] = unique_code
        params["app_number"] = CacheUtil.getAppNumber()
        params["service_code"] = CacheUtil.getServiceCode()
        return params
    }


    /**
     * 获取更多阅读参数
     */
    private fun getMap(unique_code: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // The service code comes from CacheUtil here, unlike getReadCardData, which takes it from
        // its caller.
        map["service_code"] = CacheUtil.getServiceCode()
        map["unique_code"] = unique_code
        map["type"] = "1"

        return map
    }


    /**
     * 获取更多阅读列表
     */
    fun getMoreReadingData(unique_code: String) {
        request({ getApiService().getMoreReadingList(getMap(unique_code)) }, mData)
    }

    /**
     * 获取阅读卡列表
     */
    fun getReadCardData(service_code: String) {
        // The user code is taken from CacheUtil and the service code from the argument, both
        // passed as separate arguments rather than in a map.
        request({ getApiService().getReadCard(CacheUtil.getUserCode(), service_code) }, mReadData)
    }

    /**
     * 绑定阅读卡
     */
    fun getReadCardBindData(reading_card_code: String) {
        // The bind result goes to mReadCardData, not mReadData, so observers of the card list are
        // not notified by a bind.
        request({ getApiService().getBindReadCard(CacheUtil.getUserCode(), reading_card_code) }, mReadCardData)
    }

}
