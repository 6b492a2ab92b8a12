/*
 * Loads the community home page header data and holds the observable results and small UI lists
 * that the home screen reads. getTopLocalDataList builds a query map from its arguments plus
 * cached user values, then hands the API call to request, which delivers a ResultState into
 * topLocalList. The other LiveData fields, cityName and cityCode are held here but not written by
 * this class.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import cn.com.ralriren.zhoukou.data.model.bean.JDCityListResponse
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean

@Suppress("PropertyName")
class RequestCommunityHomeModel : BaseViewModel() {
    var topLocalList = BusMutableLiveData<ResultState<TopLocalDataBean>>()
    var meAddData = BusMutableLiveData<ResultState<String>>()
    var meDeleteData = BusMutableLiveData<ResultState<String>>()
    var meAddressData = BusMutableLiveData<ResultState<ArrayList<DefaultAddressResponse>>>()
    var meAddressDetailsData = BusMutableLiveData<ResultState<DefaultAddressResponse>>()
    var meAddressCityData = BusMutableLiveData<ResultState<ArrayList<JDCityListResponse>>>()
    var meUpdateAddressData = BusMutableLiveData<ResultState<String>>()

    /**
     * Parallel to name by index, so icon i labels entry i; both lists hold five entries and must
     * stay aligned if either changes.
     */
    val icon = mutableListOf(
        "icon_pass",
        "icon_phone",
        "icon_guidance",
        "icon_instashot",
        "icon_scan"
    )

    val name = mutableListOf("电子出入证", "社区电话", "办事指南", "随手拍", "扫一扫")
    var cityName = ""
    var cityCode = ""


    /**
     * User code and app number are read from CacheUtil each time the map is built, so every
     * request uses the current cached values.
     */
    private fun getTopLocalMap(region_code: String, region_city_id: String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["region_code"] = region_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = region_city_id
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    //获取首页头部数据
    fun getTopLocalDataList(
        region_code: String,
        region_city_id: String,
        isShow: Boolean = true
    ) {
        // isShow decides whether the loading text is shown, e.g. false for a silent refresh; the
        // outcome lands in topLocalList.
        request(
            { getApiService().getCommunityHomePage(getTopLocalMap(region_code, region_city_id)) },
            topLocalList, isShow, "切换地区中...请稍等"
        )
    }

}
