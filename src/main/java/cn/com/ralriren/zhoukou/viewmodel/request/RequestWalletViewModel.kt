/*
 * Handles the wallet screen's server calls and its Alipay payment. Top-up prices and new payment
 * orders go through the shared request helper, and each ResultState is published to its own bus
 * live data. An Alipay payment string is run off the main thread, and the outcome is reduced to a
 * single success flag in resultStatus.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.request
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.PayOrderResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipPayResponse
import cn.com.ralriren.zhoukou.data.model.paybean.PayResult
import com.alipay.sdk.app.PayTask
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestWalletViewModel :BaseViewModel(){
    var pageNo = 1

    var meData = BusMutableLiveData<ResultState<ArrayList<VipPayResponse>>>()

    var mPayOder = BusMutableLiveData<ResultState<PayOrderResponse>>()
    var content = BusMutableLiveData<String>()
    var resultStatus = BusMutableLiveData<Boolean>()
    /**
     * The source value is sent as an Int here, while getOrderMap always sends the string "0".
     */
    private fun getMap(source:Int): Map<String, Any> {
        val result = HashMap<String, Any>()
        result["userUniqueCode"] = CacheUtil.getUserCode()
        result["source"] = source
        return result
    }

    /**
     * The caller's type becomes the source field, and the price list arrives in meData.
     */
    fun getWalletData(type:Int){
        request({ apiService.getTopUpPrice(getMap(type)) }, meData)
    }

    /**
     * The caller's type is sent as payType, and source is fixed to "0" no matter which type is
     * passed.
     */
    private fun getOrderMap(type:Int,price:String,priceUniqueCode:String): Map<String, Any> {
        val result = HashMap<String, Any>()
        result["user_unique_code"] = CacheUtil.getUserCode()
        result["source"] = "0"
        result["price"] = price
        result["price_unique_code"] = priceUniqueCode
        result["payType"] = type
        result["app_platform"] = CacheUtil.getAppCode()
        return result
    }


    //支付宝接口封装
    private fun pay(content: String,payTask: PayTask): Map<String, String> {
        // Only getAliPayOrder calls this, and it does so inside Dispatchers.IO, so payV2 does not
        // run on the main thread.
        return payTask.payV2(content, true)
    }

    //异步请求
    fun getAliPayOrder(content: String,payTask: PayTask) {
        // The coroutine starts on Main, so the value assignment at the end happens on the main
        // thread once the IO work returns.
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                pay(content,payTask)
            }
            val payResult = PayResult(result)
            val resultStatus = payResult.resultStatus
            // Only the status string "9000" counts as success; any other status, including null,
            // gives false.
            val mResult = TextUtils.equals(resultStatus, "9000")
            // The qualified name is needed because the local val resultStatus shadows the field.
            this@RequestWalletViewModel.resultStatus.value = mResult
        }
    }

    fun getTopUpPayOrderData(type:Int,price:String,priceUniqueCode:String){
        // true and a loading message ("generating order...") are passed as extra arguments to
        // request, and the order response lands in mPayOder.
        request({ apiService.getTopUpPayorders(getOrderMap(type,price,priceUniqueCode)) }, mPayOder,true,"生成订单中...")
    }

}
