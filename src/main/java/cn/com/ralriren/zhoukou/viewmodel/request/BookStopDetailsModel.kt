/*
 * Loads one product's details, adds an item to the cart, fetches the user's default address and
 * loads a shop list. Each method hands an apiService call to request, which posts the outcome into
 * one of four BusMutableLiveData fields that observers read. The calls are independent, and each
 * rebuilds its parameters, reading the user code from CacheUtil at that moment.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookShopResponse
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import com.blankj.utilcode.util.ToastUtils

class BookStopDetailsModel : BaseViewModel() {
    var meData = BusMutableLiveData<ResultState<BookShopResponse>>()
    var meAddData = BusMutableLiveData<ResultState<String>>()
    var meAddressData = BusMutableLiveData<ResultState<DefaultAddressResponse>>()
    var meListData = BusMutableLiveData<ResultState<ArrayList<BookShopListResponse>>>()

    var meTitle = ""

    var meContent = ""

    lateinit var bookShopResponse: BookShopResponse

    /**
     * Builds the detail query keyed by sku. The user code is read on every call, so a login made
     * later is picked up by the next request.
     */
    private fun getMap(unique_code: String): Map<String, Any> {
        var jdMap = HashMap<String, Any>()
        jdMap["sku"] = unique_code
        jdMap["userUniqueCode"] = CacheUtil.getUserCode()
        return jdMap
    }

    private fun getAddMap(spuId: String, name: String): Map<String, Any> {
        var jdMap = HashMap<String, Any>()
        jdMap["commodityId"] = spuId
        jdMap["userUniqueCode"] = CacheUtil.getUserCode()
        jdMap["commodityName"] = name
        // The cart request always sends quantity 1 and marks the item selected. Callers cannot
        // change either value.
        jdMap["commodityNum"] = 1
        jdMap["isSelected"] = 1
        return jdMap
    }

    fun getJdDetailData(unique_code: String) {
        request({ apiService.getJdDetailData(getMap(unique_code)) }, meData)
    }

    fun getJdAddShopData(spuId: String, name: String) {
        request({ apiService.getAddShopData(getAddMap(spuId, name)) }, meAddData, true, "加入购物车...")
    }

    fun getJdAddressData() {
        request({ apiService.getAddressCityDefData(CacheUtil.getUserCode()) }, meAddressData)
    }

    fun getJdShopListData(addressUniqueCode: String) {
        // Only the shop list checks login. When logged out, no request is made and meListData gets
        // no new value, so observers must not wait on it.
        if (CacheUtil.isLogin()) {
            request({ apiService.getShopListData(CacheUtil.getUserCode(), addressUniqueCode) }, meListData)
        } else {
            ToastUtils.showShort("请先登录")
        }
    }
}
