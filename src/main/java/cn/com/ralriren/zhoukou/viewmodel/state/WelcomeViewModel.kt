/*
 * Holds the welcome screen's state: wallpaper keys and live data for weather, regions, a consent
 * flag, a dialog and launcher banners. Each loader method passes an apiService call and its target
 * live data to request, so observers read results from weatherData, bannerData or regionData
 * rather than from return values. The banner query is rebuilt on every call, so it uses whatever
 * region and user values CacheUtil holds at that moment.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import android.app.AlertDialog
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.RegionListResponse
import cn.com.ralriren.zhoukou.data.model.bean.WeatherResponse

class WelcomeViewModel : BaseViewModel(){

    //壁纸
    val launcher_start:MutableList<String>  = mutableListOf("welcome_one","welcome_two","welcome_three","welcome_four")

    var weatherData = BusMutableLiveData<ResultState<WeatherResponse>>()

    var regionData = BusMutableLiveData<ResultState<ArrayList<RegionListResponse>>>()

    var isAgree = BusMutableLiveData<Boolean>()

    var alert = BusMutableLiveData<AlertDialog>()

    //启动页 banner
    var bannerData = BusMutableLiveData<ResultState<ArrayList<AdvertisingResponse>>>()
    //banner
    private fun getTopMap(): Map<String, Any?> {
        // A new map is built per call, and its values may be null because the map type allows
        // nullable entries.
        return HashMap<String, Any?>().apply {
            put("platform_type", "1")
            put("bcolumn", "5")
            put("position", "2")
            put("region_city_id", CacheUtil.getRegionCityId())
            put("user_unique_code",CacheUtil.getUserCode())
            put("app_number",CacheUtil.getAppNumber())
            put("service_code",CacheUtil.getServiceCode())
        }
    }

    /**
     * 获取天气数据
     */
    fun getWeatherData(cityCode:String){

        request({ apiService.getWeatherData(cityCode) }, weatherData)
    }

    fun getLauncherBannerData(){

        // Call this only after the cached region and user values are set, because the query reads
        // them at call time.
        request({ apiService.getBanner(getTopMap()) }, bannerData)
    }

    /**
     * 获取地区信息
     */
    fun getRegionData_2(){

        // Always asks for regions with the fixed argument "2" and publishes the outcome to
        // regionData.
        request({ apiService.getRegionData("2") }, regionData)
    }

}
