/*
 * Singleton that coordinates sign, pay and auto-sign flows. It keeps three separate one-shot
 * listeners. Each start method first reports the caller's user params, then opens its UI and
 * stores its listener; the pay listener is registered through setPayListener instead. Each notify
 * method delivers its result to the stored listener at most once and then clears it. Results that
 * arrive while no listener is stored are silently dropped.
 */
package com.baidu.poly.sign;

import android.app.Activity;

import com.baidu.poly.ICashier;
import com.baidu.poly.core.auth.AuthEventReporter;
import com.baidu.poly.listener.PolyAutoSignResultListener;
import com.baidu.poly.listener.PolySignResultListener;
import com.baidu.poly.statistics.Analytics;
import com.baidu.poly.statistics.PayStatistics;
import com.baidu.poly.statistics.StatEvent;
import com.baidu.poly.util.Logger;
import com.baidu.poly.util.param.PolyParam;
import com.baidu.poly.wallet.paychannel.IChannelAuth;
import com.baidu.poly.widget.activity.PolyAutoSignActivity;
import com.baidu.poly.widget.sign.SignDialog;

import org.json.JSONObject;

/**
 * 通用签约支付管理类
 */
public class PolySignManager {

    private static volatile PolySignManager instance;

    private PolySignResultListener signResultListener;

    private ICashier.PayResultListener payResultListener;

    /**
     * 免密支付监听器
     */
    private PolyAutoSignResultListener autoSignResultListener;

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized PolySignManager getInstance() {
        if (instance == null) {
            instance = new PolySignManager();
        }
        return instance;
    }

    private PolySignManager() {
    }

    public void startSign(Activity activity, PolyParam signParam, IChannelAuth cb,
            PolySignResultListener listener) {

        // 上报调用方传入的参数
        AuthEventReporter.getInstance().report("TYPE_PAY", signParam.getUserParams());

        // Shows the sign dialog with the channel auth callback; the dialog's outcome reaches the
        // caller through notifySignResult.
        SignDialog.showDialog(activity, signParam, cb);

        setSignListener(listener);
    }

    public void notifySignResult(int resultCode, int subCode, String resultDesc, JSONObject extra) {
        if (signResultListener != null) {
            Logger.info("" + resultCode + ",subCode:" + subCode + ",resultDesc:" + resultDesc);
            signResultListener.onResult(resultCode, subCode, resultDesc, extra);
            // Cleared after delivery, so a second notification for the same flow is ignored.
            clearSignListener();
        }
    }

    private void clearSignListener() {
        signResultListener = null;
    }

    private void setSignListener(PolySignResultListener signResultListener) {
        this.signResultListener = signResultListener;
    }

    /**
     * 注册支付回调
     *
     * @param payResultListener 支付监听器
     */
    public void setPayListener(ICashier.PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    /**
     * 支付结果回调通知
     */
    public void notifyPayResult(final int resultCode, String resultDesc, final JSONObject extra) {
        if (payResultListener != null) {
            Logger.info("" + resultCode + ",resultDesc:" + resultDesc);
            // The pay listener is one-shot like the others: after this call, setPayListener must
            // be called again to receive another pay result.
            payResultListener.onResult(resultCode, resultDesc, extra);
            clearPayListener();
        }
    }

    private void clearPayListener() {
        this.payResultListener = null;
    }

    /**
     * 发起免密签约
     *
     * @param activity 宿主Activity
     * @param signParam 通用签约参数
     * @param cb 渠道授权
     * @param listener 免密支付监听器
     */
    public void startAutoSign(Activity activity, PolyParam signParam, IChannelAuth cb,
            PolyAutoSignResultListener listener) {

        // 上报调用方传入的参数
        AuthEventReporter.getInstance().report("TYPE_AUTO_SIGN", signParam.getUserParams());

        // Records a timestamp in PayStatistics and sends the auto-sign start event before the
        // activity is launched.
        PayStatistics.record("", System.currentTimeMillis());

        Analytics.report(new StatEvent("199"));

        // Auto-sign runs in its own activity rather than a dialog; its result comes back through
        // notifyAutoSignResult.
        activity.startActivity(PolyAutoSignActivity.createIntent(activity, signParam, cb));

        setAutoSignListener(listener);
    }

    private void setAutoSignListener(PolyAutoSignResultListener autoSignResultListener) {
        this.autoSignResultListener = autoSignResultListener;
    }

    /**
     * 免密签约结果回调
     */
    public void notifyAutoSignResult(int resultCode, int subCode, String resultDesc, JSONObject extra) {
        if (autoSignResultListener != null) {
            Logger.d("AutoSignTag", "" + resultCode + ",subCode:" + subCode
                    + ",resultDesc:" + resultDesc);
            // Delivered once, then cleared, the same as the sign and pay listeners.
            autoSignResultListener.onResult(resultCode, subCode, resultDesc, extra);
            clearAutoSignListener();
        }
    }

    private void clearAutoSignListener() {
        this.autoSignResultListener = null;
    }
}
