/*
 * Fetches the user's profile and the VIP price list, creates a VIP pay order and runs an Alipay
 * payment, publishing each outcome to its own observable field for the screen to watch. The
 * network calls go through the shared request helper with apiService endpoints. The payment runs
 * the Alipay SDK off the main thread and reports only a pass/fail flag. The order and payment
 * steps are separate calls, and nothing here chains them.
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

class RequestVipPayViewModel : BaseViewModel() {
    /**
     * Filled by getVipPrice, mPayOder by getVipPriceOrder and mUserData by getUserData.
     */
    var meData = BusMutableLiveData<ResultState<ArrayList<VipPayResponse>>>()
    var mPayOder = BusMutableLiveData<ResultState<PayOrderResponse>>()
    var mUserData = BusMutableLiveData<ResultState<LoginResponse>>()

    var content = BusMutableLiveData<String>()
    var vipPrice = BusMutableLiveData<String>()
    var mTitle = BusMutableLiveData<String>()
    var resultStatus = BusMutableLiveData<Boolean>()

    var viPriceUniqueCode = BusMutableLiveData<String>()

    fun initData(arguments: Bundle?) {

    }
    fun getUserData() {
        request({ apiService.getUserData(CacheUtil.getUserCode()) }, mUserData)
    }

    fun getVipPrice(type: Int) {
        request({ apiService.getVipPrice(getMap(type)) }, meData)
    }

    /**
     * The price query body holds only vip_type, so type 2 gives {vip_type=2}.
     */
    private fun getMap(type: Int): Map<String, Any> {
        val data = HashMap<String, Any>()
        data["vip_type"] = type
        return data
    }
    /**
     *vip 支付信息
     */
    fun getVipPriceOrder(type: Int, price: String, priceUniqueCode: String) {
        request({ apiService.getVipOrder(getOrderMap(type, price, priceUniqueCode)) }, mPayOder, true, "生成订单中...")
    }

    /**
     * The user and app codes are read from CacheUtil at call time, so they must be cached before
     * ordering. source and pay_platform are fixed, and the type argument goes into pay_way, not
     * vip_type.
     */
    private fun getOrderMap(type: Int, price: String, priceUniqueCode: String): Map<String, Any> {
        val data = HashMap<String, Any>()
        data["user_unique_code"] = CacheUtil.getUserCode()
        data["source"] = "0"
        data["pay_way"] = type
        data["price"] = price
        data["price_unique_code"] = priceUniqueCode
        data["pay_platform"] = 3
        data["app_platform"] = CacheUtil.getAppCode()
        return data
    }

    /**
     * payV2 blocks until the Alipay flow finishes and then returns its raw result map, so callers
     * must run it off the main thread.
     */
    internal fun pay(content: String, payTask: PayTask): Map<String, String> {
        return payTask.payV2(content, true)
    }

    /**
     *阿里支付
     */
    fun getAliPayOrder(content: String, payTask: PayTask) {
        // Launched on Main so resultStatus.value can be set directly, while the SDK call itself is
        // switched to IO.
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                pay(content, payTask)
            }
            var payResult = PayResult(result)
            // True only when the parsed status is exactly "9000"; any other status gives false.
            resultStatus.value = TextUtils.equals(payResult.resultStatus, "9000")
        }
    }
}
