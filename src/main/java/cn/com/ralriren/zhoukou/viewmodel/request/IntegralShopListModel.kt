/*
 * Builds parameter maps from cached user and region values plus call arguments, sends them through
 * apiService with the shared request helper, and publishes each ResultState into a
 * BusMutableLiveData that the view observes. Order creation and mall order payment both post to
 * mPayOder, and product details and order details both post to meConversionData, so an observer
 * cannot tell which call produced a given result. Alipay payment runs the blocking payV2 call on
 * the IO dispatcher and then posts a success flag to resultStatus on the main thread.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralShopListResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralShopResponse
import cn.com.ralriren.zhoukou.data.model.bean.PayOrderResponse
import cn.com.ralriren.zhoukou.data.model.paybean.PayResult

import com.alipay.sdk.app.PayTask

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IntegralShopListModel : BaseViewModel() {
    var meData: BusMutableLiveData<ResultState<ArrayList<IntegralShopListResponse>>> = BusMutableLiveData()
    var meConversionData: BusMutableLiveData<ResultState<IntegralShopResponse>> = BusMutableLiveData()
    var meAddressData: BusMutableLiveData<ResultState<DefaultAddressResponse>> = BusMutableLiveData()
    /**
     * No method of this class reads or writes these fields or mePoster; they only hold screen
     * state that callers set and read.
     */
    var meOrderId: String = ""
    var meIntegral: Int = 0
    var meType: Int = 0
    var isBuy: Int = 0
    var mePayType: Int = 0
    var mePrice: Double=0.0
    var maxNumber: Int = 0
    /**
     * Receives results from both getConversionOrderData and getConversionMallOrderData.
     */
    var mPayOder: BusMutableLiveData<ResultState<PayOrderResponse>> = BusMutableLiveData()
    var resultStatus: BusMutableLiveData<Boolean> = BusMutableLiveData()

    var mePoster:String=""

   /**
    * 工分商城列表参数
    */
    private fun getIntegralMap(): Map<String, Any> {
        // A fresh map is built on each call, so the cached region and app number are read at
        // request time rather than at construction.
        val map: MutableMap<String, Any> = HashMap()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }
    /***
     * 商品详情参数
     */
    private fun getMap(unique_code:String): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        map["unique_code"] = unique_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }

    /**
     * 京东订单详情参数
     */
    private fun getOrderDetailsMap(order_code:String): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        map["order_code"] = order_code
        return map
    }

    /**
     * 商城订单支付参数
     */
    private fun getOrderMallMap( order_code: String,payWay:Int): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        map["order_code"] = order_code
        // pay_platform and pay_mch are fixed constants here, while getOrderMap takes pay_mch from
        // the cached app code.
        map["pay_platform"] = 2
        map["pay_way"] =payWay
        map["pay_mch"] =3
        return map
    }

    /**
     * 京东订单创建参数
     */

    private fun getOrderMap(unique_code:String,address_unique_code:String,price:Double,integral:Int,payWay:Int,orderType:Int): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["mall_unique_code"] = unique_code
        map["app_number"] = CacheUtil.getAppNumber()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["order_type"] =orderType
        map["price"] =price
        map["integral"] = integral
        // Count is always 1, so price and integral are sent exactly as passed and are never
        // multiplied by a quantity.
        map["count"] = 1
        map["pay_platform"] = 2
        map["pay_way"] = payWay
        map["app_platform"] = CacheUtil.getAppCode()
        // When the address code is null or empty, the key is left out of the map entirely instead
        // of being sent blank.
        if(!TextUtils.isEmpty( address_unique_code)){
            map["address_unique_code"] = address_unique_code
        }
        map["pay_mch"] = CacheUtil.getAppCode()
        return map
    }


    /**
     * 获取商城列表
     */
    fun getIntegralShopData() {
        request({ apiService.getIntegralShopData(getIntegralMap()) }, meData)
    }

    /**
     * 获取商品详情
     */
    fun getConversionDetailsData(unique_code:String) {
        request({ apiService.getConversionDetailsData(getMap(unique_code)) }, meConversionData)
    }

    /**
     * 创建订单
     */
    fun getConversionOrderData(unique_code:String,address_unique_code:String,price:Double,integral:Int,payWay:Int,orderType:Int){
        // The result lands in mPayOder, the same target that mall order payment uses.
        request({ apiService.getConversionOrderData(getOrderMap(unique_code,address_unique_code,price,integral,payWay,orderType)) }, mPayOder)

      }


    /**
     * 商城订单支付
     */
    fun getConversionMallOrderData( order_code:String,payWay: Int){
        request({ apiService.getConversionMallOrderData(getOrderMallMap(order_code,payWay)) }, mPayOder)

    }


    /**
     * 京东订单详情
     */
    fun getConversionOrderDetailsData(order_code:String) {
        // Posts to meConversionData, the same target as product details, so the last call to
        // finish overwrites the other's result.
        request({ apiService.getConversionOrderDetailsData(getOrderDetailsMap(order_code)) }, meConversionData)
    }

    /**
     * 获取默认收货地址
     */
    fun getJdAddressData() {
        // Passes the cached user code directly rather than a parameter map.
        request({ apiService.getAddressCityDefData(CacheUtil.getUserCode()) }, meAddressData)

    }
    fun pay(content: String,payTask: PayTask): Map<String, String> {
        // payV2 blocks until the payment flow returns, so callers must stay off the main thread,
        // as getAliPayOrder does.
        return payTask.payV2(content,true)
    }


    /**
     *阿里支付
     */
    fun getAliPayOrder(content: String,payTask: PayTask){
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and the Main
        // dispatcher lets LiveData.value be set directly.
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                pay(content,payTask)
            }

            // PayResult parses the raw map returned by payV2.
            val payResult = PayResult(result)

            // resultStatus 为“9000”时，代表支付成功
            resultStatus.value = (TextUtils.equals(payResult.resultStatus, "9000"))

        }
    }


}
