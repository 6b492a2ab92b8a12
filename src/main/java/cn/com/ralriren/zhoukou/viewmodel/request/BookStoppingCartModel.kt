/*
 * Shopping-cart and order requests for the UI, each public method sending one apiService call
 * through the base request helper and posting its ResultState to one BusMutableLiveData field that
 * the UI observes. Some fields are shared: adding an item and bulk select both post to meAddData,
 * and single and bulk delete both post to meDeleteShop, so an observer gets the same kind of
 * result from either call. Payment reads orderType, payPrice, pay and orderCode from this view
 * model, so callers set them before calling getPayOrderShopData. Stock lookup skips the helper and
 * posts raw response text. Private helpers build the request maps and add the cached user code.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.util.loge
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AmountResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralConversionResponse
import cn.com.ralriren.zhoukou.data.model.bean.JDCityListResponse
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse
import cn.com.ralriren.zhoukou.data.model.bean.PayOrderResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecordsOrderResponse
import cn.com.ralriren.zhoukou.data.model.bean.SubmitOrderResponse
import com.blankj.utilcode.util.ToastUtils
import android.text.TextUtils
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class BookStoppingCartModel : BaseViewModel() {

    /**
     * Receives the cart list loaded by getJdShopListData; nothing is posted here when the user is
     * not logged in.
     */
    var meData = BusMutableLiveData<ResultState<ArrayList<BookShopListResponse>>>()
    var meAddData = BusMutableLiveData<ResultState<String>>()
    var meAddressData = BusMutableLiveData<ResultState<JDCityListResponse>>()
    var meUpdateShop = BusMutableLiveData<ResultState<String>>()
    var meAddressCityData = BusMutableLiveData<ResultState<ArrayList<JDCityListResponse>>>()
    var meDeleteShop = BusMutableLiveData<ResultState<String>>()
    var meAmountData = BusMutableLiveData<ResultState<AmountResponse>>()
    var meIntegralData = BusMutableLiveData<ResultState<KnowledgeStoreResponse>>()
    var meOrderData = BusMutableLiveData<ResultState<SubmitOrderResponse>>()
    var mePayData = BusMutableLiveData<ResultState<PayOrderResponse>>()
    var meOrderDetailsData = BusMutableLiveData<ResultState<RecordsOrderResponse>>()
    var meDeleteOrderData = BusMutableLiveData<ResultState<IntegralConversionResponse>>()
    var meProductData = BusMutableLiveData<String>()
    var meContent = BusMutableLiveData<BookShopListResponse>()

    /**
     * orderType, payPrice, pay and orderCode are the inputs for getPayOrderShopData and are read
     * when that call runs, not when they are set; pay starts at 1 and is sent as pay_way.
     */
    var orderType: String = ""
    var payPrice: String = ""
    var pay: Int = 1
    var orderCode: String = ""
    var userCode:String = ""


    //获取商品列表
    fun getJdShopListData(addressUniqueCode: String) {

        // Without a login only a toast is shown and no request is sent, so meData keeps its
        // previous value.
        if (CacheUtil.isLogin()) {
            request({
                apiService.getShopListData(CacheUtil.getUserCode(), addressUniqueCode)
            }, meData)
        }else{
            ToastUtils.showShort("请先登录")
        }


    }

    //添加商品至购物车
    fun getJdAddShopData(spuId: String, name: String) {

        request({
            // The map is built inside the request block, so the user code is read from the cache
            // when the request runs.
            val map = getAddMap(spuId, name)
            apiService.getAddShopData(map)
        }, meAddData)

    }

    //查询省市
    fun getJdAddressData(level: Int, parentCode: Int) {

        request({
            apiService.getAddressCityData(level, parentCode)
        }, meAddressCityData)

    }

    //修改购物车商品
    fun getUpdateShopData(bookShopResponse: BookShopListResponse) {

        request({
            val map = getMap(bookShopResponse)
            apiService.getUpdateShopData(map)
        }, meUpdateShop)

    }

    //删除购物车商品
    fun getDeleteShopData(uniqueCode: String) {

        request({
            apiService.getDeleteShopData(uniqueCode)
        }, meDeleteShop)

    }

    /**
     * The caller builds the request body, which is passed on unchanged; the result goes to
     * meAmountData.
     */
    fun getAmountShopData(body: RequestBody) {

        request({
            apiService.getAmountShopData(body)
        }, meAmountData)

    }

    //全选或反选购物车商品
    fun getUpdateMoreData(ids: String, isSelected: Int) {

        // The result shares meAddData with getJdAddShopData, so a single observer handles both add
        // and select results.
        request({
            apiService.getUpdateMoreData(ids, isSelected)
        }, meAddData)

    }

    //批量删除商品
    fun getDeleteMoreData(ids: String) {

        // The result shares meDeleteShop with single-item deletion in getDeleteShopData.
        request({
            apiService.getDeleteMoreData(ids)
        }, meDeleteShop)

    }

    fun getIntegralCalculate(amountPrices: Double){
        request({
            // Sends the given amount as price together with the cached city, app number and user
            // code, with activity_type fixed to "2".
            val map = getIntegralMap(amountPrices)
            apiService.getIntegralCalculate(map)
        }, meIntegralData)
    }



    /**
     * 提交订单
     */
    fun getSubmitOrderShopData(body: RequestBody) {
        request({
            apiService.getSubmitOrderShopData(body)
        }, meOrderData)
    }

    /**
     * 订单支付
     */
    fun  getPayOrderShopData(){
        request({
            // Uses the current values of the four payment fields; any left at their defaults are
            // sent as they are.
            val map = initOrderMap(orderType, payPrice, pay, orderCode)
            apiService.getPayOrderShopData(map)
        }, mePayData)
    }

    fun getOrderDetailsData(orderCode: String){
        request({
            apiService.getOrderDetailsData(orderCode)
        }, meOrderDetailsData)
    }

    /**
     * 删除订单
     */
    fun getDeleteOrderShopData(orderCode: String){
        // The only call here that passes true and a loading message to the request helper.
        request({
            apiService.getDeleteOrderShopData(orderCode)
        }, meDeleteOrderData, true, "订单删除中...")
    }

    /**
     * 查询商品库存
     */
    fun getProductStockData(body: RequestBody){
        // Runs in viewModelScope, so it is cancelled when the view model is cleared; failures are
        // only logged and meProductData is left unchanged.
        viewModelScope.launch {
            kotlin.runCatching {  apiService.getProductStockShopData(body) }
                .onSuccess {
                    // Reads the whole response body as text; an empty body is ignored, so
                    // observers only ever get non-empty strings.
                    val string = it.string()
                    if (!TextUtils.isEmpty(string)) {
                        meProductData.value = string
                    }
                }.onFailure {
                    it.message?.loge()
                }
        }
    }

    private fun getMap(bookShopResponse: BookShopListResponse): Map<String, Any> {
        // The lazy delegate on a local value creates the map on first access in the next line, so
        // each call gets a fresh map.
        val map: HashMap<String, Any> by lazy {
            HashMap<String, Any>()
        }
        map["uniqueCode"] = bookShopResponse.uniqueCode
        map["commodityId"] = bookShopResponse.commodityId
        map["userUniqueCode"] = CacheUtil.getUserCode()
        map["commodityName"] = bookShopResponse.commodityName
        map["commodityNum"] = bookShopResponse.commodityNum
        map["isSelected"] = bookShopResponse.isSelected
        return map
    }

    private fun getAddMap(spuId: String, name: String): Map<String, Any> {
        val map: HashMap<String, Any> by lazy {
            HashMap<String, Any>()
        }
        map["commodityId"] = spuId
        map["userUniqueCode"] = CacheUtil.getUserCode()
        map["commodityName"] = name
        // A newly added item always starts with quantity 1 and is marked as selected with
        // isSelected set to 1.
        map["commodityNum"] = 1
        map["isSelected"] = 1
        return map
    }

    private fun getIntegralMap(amountPrices: Double): Map<String, Any> {
        val map: HashMap<String, Any> by lazy {
            HashMap<String, Any>()
        }
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["app_number"] = CacheUtil.getAppNumber()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["price"] = amountPrices
        map["activity_type"] = "2"
        return map
    }

    private fun initOrderMap(orderType: String, payPrice: String,pay:Int,orderCode:String): Map<String, Any> {
        val map: HashMap<String, Any> by lazy {
            HashMap<String, Any>()
        }
        // pay_platform is fixed at 2, while app_platform comes from the cached app code.
        map["user_code"] = CacheUtil.getUserCode()
        map["resources_type"] = orderType
        map["order_code"] = orderCode
        map["pay_platform"] = 2
        map["app_platform"] = CacheUtil.getAppCode()
        map["price"] = payPrice
        map["pay_way"] = pay
        return map
    }
}
