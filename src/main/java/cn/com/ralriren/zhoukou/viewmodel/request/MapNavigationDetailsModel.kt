/*
 * Builds the request parameters from an item code and the cached user code, calls the detail
 * endpoint, and delivers the outcome through meData. The adapter and geocoder fields are only held
 * here, and nothing in this class sets or reads them.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookShopResponse
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.PoiItemAdapter
import com.baidu.mapapi.search.geocode.GeoCoder

class MapNavigationDetailsModel : BaseViewModel() {

    var meData = BusMutableLiveData<ResultState<BookShopResponse>>()
    var mPoiItemAdapter: PoiItemAdapter? = null
    var mGeoCoder: GeoCoder? = null

    /**
     * The user code is read from CacheUtil each time the map is built, so it follows whatever is
     * cached at call time.
     */
    private fun getMap(unique_code: String): MutableMap<String, Any> {
        val map = HashMap<String,Any>()
        map["sku"] = unique_code
        map["userUniqueCode"] = CacheUtil.getUserCode()
        return map
    }

    fun getJdDetailData( unique_code: String) {
        // A new map is built for each call, so requests share no parameter state.
        request({ getApiService().getJdDetailData(getMap(unique_code)) }, meData)
    }

}
