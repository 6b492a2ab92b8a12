/*
 * Drives the reading-club membership purchase. getUserData and getReadClubPrice load the cached
 * user's profile and the price list into mUserData and meData. getVipPriceOrder builds an order
 * map from the chosen payment way, price and codes and posts the created order into mPayOder.
 * getAliPayOrder then passes an order string to the Alipay PayTask and publishes to resultStatus
 * whether the returned status matched.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import cn.com.ralriren.zhoukou.data.model.bean.PayOrderResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipPayResponse
import cn.com.ralriren.zhoukou.data.model.paybean.PayResult

import com.alipay.sdk.app.PayTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestReadingClubViewModel : BaseViewModel() {
    var meData: BusMutableLiveData<ResultState<VipPayResponse>> = BusMutableLiveData()
    var mPayOder: BusMutableLiveData<ResultState<PayOrderResponse>> = BusMutableLiveData()
    var mUserData: BusMutableLiveData<ResultState<LoginResponse>> = BusMutableLiveData()
    var content: BusMutableLiveData<String> = BusMutableLiveData()
    var vipPrice: BusMutableLiveData<String> = BusMutableLiveData()
    var vipCode: BusMutableLiveData<String> = BusMutableLiveData()
    var resultStatus: BusMutableLiveData<Boolean> = BusMutableLiveData()
    var viPriceUniqueCode: BusMutableLiveData<String> = BusMutableLiveData()

    fun initData(arguments: Bundle?) {
    }

    fun getUserData() {
        request({ apiService.getUserData(CacheUtil.getUserCode()) }, mUserData)
    }

    /**
     * The type argument is sent as the vip_type field, so each type value requests its own price
     * list.
     */
    fun getReadClubPrice(type: Int) {
        request({ apiService.getReadClubPrice(getMap(type)) }, meData)
    }

    private fun getMap(type: Int): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["vip_type"] = type
        return map
    }

    /**
     * The true flag and the message text are passed to the shared request helper together with the
     * order call, unlike the other requests here.
     */
    fun getVipPriceOrder(type: Int, price: String, reading_code: String, vip_code: String) {
        request({
            apiService.getReadClubOrder(getOrderMap(type, price, reading_code, vip_code))
        }, mPayOder, true, "生成订单中...")
    }

    /**
     * The user code and app code are read from CacheUtil each time an order is built; source,
     * order_type and pay_platform are the same constants for every order.
     */
    private fun getOrderMap(type: Int, price: String, reading_code: String, vip_code: String): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["source"] = "0"
        map["pay_way"] = type
        map["price"] = price
        map["reading_code"] = reading_code
        map["vip_code"] = vip_code
        map["order_type"] = 1
        map["pay_platform"] = 3
        map["app_platform"] = CacheUtil.getAppCode()
        return map
    }

    /*调用支付宝sdk支付*/
    internal fun pay(content: String, payTask: PayTask): Map<String, String> {
        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
        return payTask.payV2(content, true)
    }

    fun getAliPayOrder(content: String, payTask: PayTask) {
        // The coroutine starts on Main so that setting resultStatus.value happens on the main
        // thread. payV2 blocks until the payment finishes, so it runs on IO.
        viewModelScope.launch(Dispatchers.Main) {
            val result =
                    withContext(Dispatchers.IO) {
                        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                        pay(content, payTask)
                    }
            val payResult = PayResult(result)
            // TextUtils.equals tolerates null, so a missing status or any string other than
            // exactly "9000" yields false.
            resultStatus.value = TextUtils.equals(payResult.resultStatus, "9000")
        }
    }
}
