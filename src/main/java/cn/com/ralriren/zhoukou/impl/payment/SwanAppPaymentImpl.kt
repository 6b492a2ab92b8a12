/*
 * Implements the payment hooks that a mini-program runtime calls, with work done for Alipay and
 * WeChat. aliPay runs the blocking PayTask.payV2 on the IO dispatcher inside viewModelScope, wraps
 * the returned map in PayResult and shows a toast chosen by its resultStatus. weChatPay reads
 * seven fields from the given JSON, stops if any is empty, and sends a PayReq when
 * isWxAppInstalledAndSupported reports WeChat present.
 */
package cn.com.ralriren.zhoukou.impl.payment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.viewModelScope

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.paybean.PayResult

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.baidu.payment.callback.PayCallback
import com.baidu.poly.http.Callback
import com.baidu.swan.apps.ioc.interfaces.ISwanAppPayment
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * 小程序支付接口实现，供小程序 js 调用支付宝、微信支付
 */
class SwanAppPaymentImpl : BaseViewModel(), ISwanAppPayment {
    var resultStatus = BusMutableLiveData<Boolean>()


    override fun aliAuth(activity: Activity, aliAuthInfo: String, callback: Callback<JSONObject>) {
    }

    override fun aliPay(activity: Activity, orderInfo: String, callback: PayCallback) {
        // Runs on Main so the toasts below reach the UI thread; the work is cancelled along with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.Main) {
            /**
             * 必须异步调用
             */
            val aliPay = PayTask(activity)

            // The coroutine suspends while payV2 blocks on IO, then resumes on Main with the raw
            // result map.
            val result = withContext(Dispatchers.IO) { pay(orderInfo, aliPay) }

            val payResult = PayResult(result)
            // Null when the SDK map lacks resultStatus, which falls through to the failure toast.
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功")
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // Code 6001 shows the cancel toast; any other code, such as 4000, or null reaches
                // the else branch.
                ToastUtils.showShort("支付取消")
            } else {
                // 其他值判断为支付失败
                ToastUtils.showShort("支付失败")
            }
        }
    }

    override fun baiduPay(activity: Activity, orderInfo: String, callback: PayCallback) {
    }

    override fun weChatPay(context: Context, payInfo: JSONObject, callback: PayCallback) {
        WXAPIFactory.createWXAPI(context, ThirdPartyConstant.AppId)
        try {
            // getString throws JSONException for a missing key, which is caught below, so the
            // method just prints it and returns.
            val appId = payInfo.getString("appid")
            val partnerId = payInfo.getString("partnerid")
            val prepayId = payInfo.getString("prepayid")
            val packageAlias = payInfo.getString("packagealias")
            val nonceStr = payInfo.getString("noncestr")
            val timestamp = payInfo.getString("timestamp")
            val sign = payInfo.getString("sign")

            // The request is sent through this object, built from the payload's appid, while the
            // install check uses ThirdPartyConstant.AppId.
            val msgApi = WXAPIFactory.createWXAPI(context, appId)


            // Keys that exist but hold empty values stop the payment, with nothing sent or logged.
            if (TextUtils.isEmpty(appId)
                    || TextUtils.isEmpty(partnerId)
                    || TextUtils.isEmpty(prepayId)
                    || TextUtils.isEmpty(packageAlias)
                    || TextUtils.isEmpty(nonceStr)
                    || TextUtils.isEmpty(timestamp)
                    || TextUtils.isEmpty(sign)) {
                return
            }

            if (isWxAppInstalledAndSupported(context)) {
                val req = PayReq()

                req.appId = appId
                req.partnerId = partnerId
                req.prepayId = prepayId
                req.packageValue = packageAlias
                req.nonceStr = nonceStr
                req.timeStamp = timestamp
                req.sign = sign
                //发送支付
                msgApi.sendReq(req)

                Log.v("微信信息", "微信支付" + payInfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun weChatMiniProgramPay(context: Context?, orderInfo: JSONObject?, callback: PayCallback?) {
    }

    override fun aliZhiMaPay(context: Context?, orderInfo: JSONObject?, callback: PayCallback?) {
    }

    override fun decpPay(context: Context?, orderInfo: JSONObject?, callback: PayCallback?) {
    }

    override fun isWxAppInstalledAndSupported(context: Context): Boolean {
        // The answer comes from isWXAppInstalled alone; no API-level check is made here.
        val iwxapi = WXAPIFactory.createWXAPI(context,ThirdPartyConstant.AppId)
        return iwxapi.isWXAppInstalled()
    }

    override fun signWechatAutoRenew(context: Activity, url: String, callback: String) {
    }

    override fun handleWxMiniProgramResult(result: Any?) {
        TODO("Not yet implemented")
    }

    /**
     * 支付宝支付业务
     */
    private fun pay(content: String, alipay: PayTask): Map<String, String> {
        // true asks the SDK to show its loading view; the call blocks, so it is reached off the
        // main thread as in aliPay.
        return alipay.payV2(content, true)
    }
}
