package com.baidu.swan.apps.ioc.interfaces;

import android.app.Activity;
import android.content.Context;

import com.baidu.payment.callback.PayCallback;
import com.baidu.poly.http.Callback;

import org.json.JSONObject;

/**
 * Stand-in for the Swan runtime's payment hook, which the host implements (SwanAppPaymentImpl).
 */
public interface ISwanAppPayment {
    void aliAuth(Activity activity, String aliAuthInfo, Callback<JSONObject> callback);

    void aliPay(Activity activity, String orderInfo, PayCallback callback);

    void baiduPay(Activity activity, String orderInfo, PayCallback callback);

    void weChatPay(Context context, JSONObject payInfo, PayCallback callback);

    void weChatMiniProgramPay(Context context, JSONObject orderInfo, PayCallback callback);

    void aliZhiMaPay(Context context, JSONObject orderInfo, PayCallback callback);

    void decpPay(Context context, JSONObject orderInfo, PayCallback callback);

    boolean isWxAppInstalledAndSupported(Context context);

    void signWechatAutoRenew(Activity context, String url, String callback);

    void handleWxMiniProgramResult(Object result);
}
