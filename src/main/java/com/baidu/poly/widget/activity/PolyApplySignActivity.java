/*
 * Runs a sign-up flow over a dimmed background. onCreate reads the pay param and channel auth from
 * the intent, shows a loading toast and asks SignApi to apply for signing. A good reply supplies
 * signInfo, payChannel and signLogicType. signLogicType picks the progress button's listener:
 * "SING_TO_CHANNLE" launches AgreeNoPwdPayAuthActivity for a result, and any other value signs on
 * the server with a 5000 ms timeout message. Most exits go through finishWithResult, which
 * notifies PolySignManager before finishing. resultHandled lets only the first of a server reply
 * or the timeout act, and aliPayPending marks an Alipay sign still waiting for its activity
 * result.
 */
package com.baidu.poly.widget.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.poly.R;
import com.baidu.poly.sign.PolySignManager;
import com.baidu.poly.http.Callback;
import com.baidu.poly.http.api.SignApi;
import com.baidu.poly.util.InstallUtils;
import com.baidu.poly.util.Logger;
import com.baidu.poly.util.param.PolyParam;
import com.baidu.poly.wallet.paychannel.IChannelAuth;
import com.baidu.poly.widget.AgreeNoPwdPayAuthActivity;
import com.baidu.poly.widget.sign.ApplySignSuccessView;
import com.baidu.poly.widget.sign.ApplySignView;
import com.baidu.poly.widget.toast.LoadingToast;
import com.baidu.poly.widget.toast.LoadingToastView;
import com.baidu.poly.widget.toast.ToastUtil;

import org.json.JSONObject;

public class PolyApplySignActivity extends Activity {

    /**
     * Read from the intent extra "key_bundle" and passed to SignApi.applySign.
     */
    private PolyParam payParam;

    /**
     * Passed on to the Alipay auth activity; when the extra is missing, readIntentParams reports
     * status 1, cause 1000 and requests finish.
     */
    private IChannelAuth channelAuth;

    private ApplySignView signView;

    /**
     * Handle returned by LoadingToast.showLoading, kept so dismissLoadingToast can hide it once
     * applySign answers.
     */
    private LoadingToastView loadingToast;
    private RelativeLayout contentView;
    /**
     * signInfo, payChannel and signLogicType are filled from the applySign reply. successTip comes
     * from its optional signPromptData and stays null without it.
     */
    private String signInfo;
    private String successTip;
    private String payChannel;
    private String signLogicType;
    private ApplySignSuccessView successView;
    /**
     * Volatile so the flag is seen across threads. startServerSign clears it, and whichever of the
     * server callbacks or the timeout message acts first sets it, which stops the others.
     */
    private volatile boolean resultHandled = false;
    /**
     * True from launching the Alipay auth activity until a RESULT_OK result for request code 2
     * arrives; AliPayResultTimeoutRunnable reads it after a restart.
     */
    private volatile boolean aliPayPending = false;
    /**
     * Built lazily by getHandler and cleared in onDestroy; it carries the WHAT timeout message.
     */
    private Handler handler;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poly_activity_apply_sign_ability);
        // The order matters: intent data comes first because applySign sends payParam, and
        // initView must set contentView before the loading toast is attached to it.
        readIntentParams();
        initView();
        applySign();
    }

    /**
     * With back ignored, the user leaves through the close button, which reports cause 1000.
     */
    @Override
    public void onBackPressed() {
        // 阻止用户返回
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.info("PolySign:" + "PolyApplySignActivity" + ":onDestroy");
        // Drops a queued timeout so it cannot fire after destruction, then releases the handler.
        getHandler().removeMessages(WHAT);
        handler = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.info("PolySign:" + "PolyApplySignActivity" + ":onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("PolySign", "PolyApplySignActivity" + ":onRestart");
        // onActivityResult is delivered after onRestart, so the 200 ms delay lets an OK result
        // clear aliPayPending before the check runs. getSuccessView serves as the view to post on
        // and also builds the success view.
        getSuccessView().postDelayed(new AliPayResultTimeoutRunnable(this), 200L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info("PolySign:" + "PolyApplySignActivity" + ":onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.info("PolySign:" + "PolyApplySignActivity" + ":onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.info("PolySign:" + "PolyApplySignActivity" + ":onStop");
    }

    /**
     * These listener fields are created once per activity and bound in showSignView and
     * getSuccessView.
     */
    View.OnClickListener sureClickListener = new AliPaySuccessClickListener(this);

    View.OnClickListener cancelClickListener = new CancelClickListener(this);

    private void showBackground() {
        View bg = findViewById(R.id.poly_bg);
        // Shown at 65% opacity behind the sign view.
        bg.setAlpha(0.65f);
        bg.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载框
     */
    private void showLoadingToast() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Centred in contentView with an empty message and -1 as the last argument;
        // dismissLoadingToast hides it when applySign answers.
        loadingToast = LoadingToast.showLoading(contentView, params, "", -1L);
    }


    View.OnClickListener aliPaySignClickListener = new AliPaySignClickListener(this);


    /**
     * 使用支付宝去签约
     */
    final void startAliPaySign() {
        // Without Alipay installed, a toast is shown and the sign view is reset after the loading
        // state the click listener set.
        if (!InstallUtils.isAliPayInstalled(this)) {
            ToastUtil.showSimple(this, "");
            getSignView().reset();
        } else {
            // Request code 2 is the one matched in onActivityResult. Setting aliPayPending right
            // after the launch lets the onRestart check catch a return that brings no OK result.
            startActivityForResult(
                    AgreeNoPwdPayAuthActivity.createIntent(this, payChannel, signInfo, channelAuth, getTaskId(), successTip,
                            "SOURCE_SIGN_ABILITY"), 2);
            setAliPayErrorClose(true);
        }
    }


    View.OnClickListener serverSignClickListener = new ServerSignClickListener(this);

    // 签约超时消息
    static final int WHAT = 1;

    /**
     * 签约到服务端
     */
    final void startServerSign() {
        // Clearing the flag lets a retry after an earlier failure act on its own reply or timeout.
        setResultHandled(false);
        Bundle params = new Bundle();
        params.putString("signInfo", signInfo);
        // Removing any queued WHAT before posting keeps one timeout per attempt. If no reply comes
        // within 5000 ms, SignTimeoutHandler finishes with cause 1001.
        getHandler().removeMessages(WHAT);
        getHandler().sendEmptyMessageDelayed(WHAT, 5000L);
        SignApi.getInstance().serverSign(params, new Callback<Integer>() {
            @Override
            public void onError(final Throwable throwable, final int code, final String msg) {
                // A failure keeps the activity open: after the toast and reset, the user can tap
                // again, which starts a new attempt.
                if (!isResultHandled()) {
                    setResultHandled(true);
                    getHandler().removeCallbacksAndMessages(WHAT);
                    ToastUtil.showSimple(PolyApplySignActivity.this, "\u5f00\u901a\u5931\u8d25,\u8bf7\u91cd\u8bd5");
                    getSignView().reset();
                }
            }

            @Override
            public void onSuccess(final Integer data) {
                // On success the sign view is hidden and the flow finishes with status 0, cause 0.
                if (!isResultHandled()) {
                    getHandler().removeCallbacksAndMessages(WHAT);
                    setResultHandled(true);
                    ToastUtil.showSimple(PolyApplySignActivity.this, "");
                    getSignView().setVisibility(View.GONE);
                    finishWithResult(0, 0, "  sign success server");
                }
            }
        });
    }

    private void dismissLoadingToast() {
        LoadingToast.hideLoading(loadingToast);
    }

    /**
     * Both callbacks first hide the loading toast. An error finishes with status 1, cause 1000,
     * with the server message appended.
     */
    private void applySign() {
        SignApi.getInstance().applySign(payParam, new Callback<JSONObject>() {
            @Override
            public void onError(final Throwable throwable, final String msg) {
                dismissLoadingToast();
                finishWithResult(1, 1000, "server apply sign error,msg:" + msg);
            }

            /**
             * 申请签约返回
             *
             * @param data signInfo
             */
            @Override
            public void onSuccess(final JSONObject data) {
                dismissLoadingToast();
                // 签约流程 signInfo 是必须的
                if (data == null || TextUtils.isEmpty(data.optString("signInfo"))
                        || TextUtils.isEmpty(data.optString("signLogicType"))
                        || TextUtils.isEmpty(data.optString("payChannel"))) {
                    // A null reply, or an empty signInfo, signLogicType or payChannel, finishes
                    // with status 1, cause 1000.
                    finishWithResult(1, 1000, "server param less ");
                } else {
                    // Stored before showSignView, which reads signLogicType to choose the button's
                    // listener.
                    payChannel = data.optString("payChannel");
                    signInfo = data.optString("signInfo");
                    signLogicType = data.optString("signLogicType");
                    showSignView(data);
                }
            }
        });
    }

    private void showSignView(final JSONObject data) {
        showBackground();
        signView = (ApplySignView) findViewById(R.id.poly_apply_sign_view);
        // signPromptData is optional; without it, no title or guide text is set here and
        // successTip keeps its current value.
        if (data != null && data.optJSONObject("signPromptData") != null) {
            JSONObject tips = data.optJSONObject("signPromptData");
            String colorStr = tips.optString("guideSignColor", "");
            String title = tips.optString("guideSignTitleTxt", "");
            String guide = tips.optString("guideSignTxt", "");
            successTip = tips.optString("signSuccessTxt", "");
            signView.setTitle(title);
            signView.setGuideText(guide, colorStr);
        }
        signView.setVisibility(View.VISIBLE);
        signView.getCloseView().setOnClickListener(cancelClickListener);
        // "SING_TO_CHANNLE" in any letter case selects the Alipay path; every other value, unknown
        // ones included, signs on the server.
        signView.getProgressBtn().setOnClickListener(
                ("SING_TO_CHANNLE".equalsIgnoreCase(signLogicType)) ? aliPaySignClickListener : serverSignClickListener);
    }

    private void initView() {
        contentView = (RelativeLayout) findViewById(R.id.poly_content_view);
        showLoadingToast();
    }

    private boolean isActivityAlive() {
        return !isFinishing();
    }

    private void readIntentParams() {
        Intent intent = getIntent();
        payParam = intent.getParcelableExtra("key_bundle");
        channelAuth = (IChannelAuth) intent.getSerializableExtra("key_auth_channel");
        // A missing channel auth is reported straight to PolySignManager as status 1, cause 1000,
        // and then finish is requested.
        if (channelAuth == null) {
            PolySignManager.getInstance(
            ).notifySignResult(1, 1000, "channel auth == null",
                    null);
            finish();
        }
    }

    public boolean isAliPayPending() {
        return aliPayPending;
    }

    /**
     * The handler is bound to the main looper, so the timeout message is handled on the UI thread
     * whichever thread calls this.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new SignTimeoutHandler(this, Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 2 with RESULT_OK is handled. Any other result leaves aliPayPending
        // true, so a later onRestart check can end the flow with cause 1002.
        if (2 == requestCode && Activity.RESULT_OK == resultCode) {
            Logger.info("PolySign:" + "PolyApplySignActivity" + ":onActivityResult");
            setAliPayErrorClose(false);
            handleAliPayResult(data);
        }
    }

    /**
     * Built on first use. The tip text is taken from successTip at that moment, and the confirm
     * button gets sureClickListener.
     */
    public ApplySignSuccessView getSuccessView() {
        if (successView == null) {
            successView = (ApplySignSuccessView) findViewById(R.id.poly_apply_sign_success_view);
            successView.setTipText(successTip);
            successView.getSureBtn().setOnClickListener(sureClickListener);
        }
        return successView;
    }

    /**
     * Sets aliPayPending: true after the Alipay activity is launched, false once its OK result
     * arrives.
     */
    public void setAliPayErrorClose(final boolean isAliPayError) {
        this.aliPayPending = isAliPayError;
    }


    public ApplySignView getSignView() {
        if (signView == null) {
            signView = (ApplySignView) findViewById(R.id.poly_apply_sign_view);
        }
        return signView;
    }

    public boolean isResultHandled() {
        return resultHandled;
    }

    /**
     * Ignored when there is no data or the activity is finishing.
     */
    private void handleAliPayResult(final Intent data) {
        if (data == null || !isActivityAlive()) {
            return;
        }

        // The code is -1 when the extra is absent. Code 0 shows the success view; code 2 resets
        // the sign view with one toast; any other value, -1 included, resets it with a different
        // toast.
        int code = data.getIntExtra("result_key_ali_sign_result", -1);
        if (code == 0) {
            runOnUiThread(new ShowSuccessViewRunnable(this));
        } else if (2 == code) {
            runOnUiThread(new ResetSignViewForProcessingRunnable(this));
            ToastUtil.showSimple(this, "");
        } else {
            runOnUiThread(new ResetSignViewForFailureRunnable(this));
            ToastUtil.showSimple(this, "\u5f00\u901a\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
    }


    /**
     * Status 0 with cause 0 goes with the success messages. Status 1 goes with the failures, with
     * cause 1000 for cancel and apply errors, 1001 for the server timeout and 1002 for a missing
     * Alipay result.
     */
    final void finishWithResult(final int signLogicStatus, final int cause, final String msg) {
        PolySignManager.getInstance().notifySignResult(signLogicStatus, cause, msg, null);
        finish();
    }

    public void setResultHandled(final boolean resultHandled) {
        this.resultHandled = resultHandled;
    }


}
