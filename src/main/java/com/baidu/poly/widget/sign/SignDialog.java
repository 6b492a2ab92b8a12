/*
 * Bottom-anchored dialog that runs a no-password signing flow and reports the outcome to
 * PolySignManager. showDialog packs the parameters, the channel auth and the task id into an
 * Intent, shows the dialog and calls requestApplySign. requestApplySign reads those values back in
 * checkParams and asks the server for sign data. When signInfo, signLogicType and payChannel all
 * arrive, showApplySignView fills the prompt and picks the button listener: the channel path runs
 * startAliAuth, and any other value runs requestSignServer. Each reported ending goes through
 * finishWithResult, which records statistics, notifies the manager and dismisses the dialog.
 */
package com.baidu.poly.widget.sign;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.poly.R;
import com.baidu.poly.sign.PolySignManager;
import com.baidu.poly.http.Callback;
import com.baidu.poly.http.api.SignApi;
import com.baidu.poly.statistics.Analytics;
import com.baidu.poly.statistics.StatEvent;
import com.baidu.poly.util.InstallUtils;
import com.baidu.poly.util.param.PolyParam;
import com.baidu.poly.wallet.paychannel.IChannelAuth;
import com.baidu.poly.widget.toast.LoadingToast;
import com.baidu.poly.widget.toast.LoadingToastView;
import com.baidu.poly.widget.toast.ToastUtil;

import org.json.JSONObject;

/**
 * 免密签约弹窗
 */
public class SignDialog extends Dialog {

    private LoadingToastView toast;
    private RelativeLayout contentView;
    private Activity activity;
    private int taskId;
    private ApplySignView applySignView;
    private ApplySignSuccessView successView;
    /**
     * Sign token from the apply-sign reply, handed to both signing paths.
     */
    private String signInfo;
    private String signLogicType;
    /**
     * Must be set from the reply before the success view is first built, because getSuccessView
     * applies it only once.
     */
    private String successTip;
    private String payChannel;
    private IChannelAuth channelAuth;
    private Intent intent;
    private PolyParam param;
    private Handler handler;

    /**
     * Set by whichever comes first: server success, server error or the timeout handler. The
     * others then return without acting. volatile makes each write visible across threads.
     */
    private volatile boolean finished = false;

    /**
     * Created once per dialog and reused; each listener only calls back into this dialog.
     */
    View.OnClickListener cancelListener = new CancelClickListener(SignDialog.this);


    View.OnClickListener aliPayListener = new AliPayClickListener(SignDialog.this);

    View.OnClickListener serverSignListener = new ServerSignClickListener(SignDialog.this);

    View.OnClickListener successListener = new SignSuccessClickListener(SignDialog.this);

    public SignDialog(Context context) {
        super(context, R.style.CashierSDK_CommonDialog);
        initDialogView();
    }

    private void bringToFront() {
        try {
            ActivityManager activityManager = (ActivityManager) getContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Uses the task id read in checkParams; any exception is caught and printed, so the
            // result is still handled afterwards.
            activityManager.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dimBackground() {
        View backGroundView = findViewById(R.id.poly_bg);
        // An alpha of 0.65 dims the background behind the prompt.
        backGroundView.setAlpha(0.65f);
        backGroundView.setVisibility(View.VISIBLE);
    }

    private void showLoadingToast() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // The returned toast is kept so dismissLoadingToast can hide it later.
        toast = LoadingToast.showLoading(contentView, params, "", -1L);
    }

    final void startAliAuth() {
        // When the app is not installed, this shows a toast and resets the button so the user can
        // retry.
        if (!InstallUtils.isAliPayInstalled(getContext())) {
            ToastUtil.showSimple(getContext(), "");
            getApplySignView().reset();
            return;
        }
        channelAuth.aLiAuth(activity, signInfo, new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                Log.d("PolySign", "" + "");
                // A reply that arrives after the dialog was dismissed is ignored; otherwise the
                // host task is brought forward before the result is handled.
                if (isDialogShowing()) {
                    bringToFront();
                    handleSignResult(object);
                    Log.d("PolySign", "" + ":onSuccess");
                }
            }

        });
    }

    final void requestSignServer() {

        // Clears the flag left by an earlier attempt, so a retry after an error can finish again.
        setFinished(false);
        Bundle bundle = new Bundle();
        bundle.putString("signInfo", signInfo);
        // Removing pending what=1 messages first keeps at most one 5000 ms timeout queued for this
        // attempt.
        getHandler().removeMessages(1);
        getHandler().sendEmptyMessageDelayed(1, 5000);
        SignApi.getInstance().sign(bundle, new Callback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The finished check makes the first outcome win: if the timeout already fired,
                // this reply is dropped.
                if (!isFinished()) {
                    getHandler().removeCallbacksAndMessages(1);
                    setFinished(true);
                    ToastUtil.showSimple(getContext(), "");
                    getApplySignView().setVisibility(View.GONE);
                    finishWithResult(0, 0, "  sign success server");
                }

            }

            @Override
            public void onError(Throwable e, int type, String response) {
                if (!isFinished()) {
                    setFinished(true);
                    getHandler().removeCallbacksAndMessages(1);
                    // On error the button is reset so the user can try again; the dialog stays
                    // open.
                    ToastUtil.showSimple(getContext(), "开通失败,请重试");
                    getApplySignView().reset();
                }
            }
        });
    }

    private void dismissLoadingToast() {
        LoadingToast.hideLoading(toast);
    }

    private void requestApplySign() {
        // checkParams has already reported the failure and closed the dialog when it returns
        // false.
        if (!checkParams()) {
            return;
        }
        showLoadingToast();

        SignApi.getInstance().applySign(param, new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                dismissLoadingToast();
                // All three fields must be non-empty; if any is missing, the flow ends with status
                // 1 and code 1000.
                if (jsonObject == null
                        || TextUtils.isEmpty(jsonObject.optString("signInfo"))
                        || TextUtils.isEmpty(jsonObject.optString("signLogicType"))
                        || TextUtils.isEmpty(jsonObject.optString("payChannel"))) {
                    finishWithResult(1, 1000, "server param less ");
                    return;
                }

                // Stored before showApplySignView, which reads signLogicType to choose the button
                // listener.
                payChannel = jsonObject.optString("payChannel");
                signInfo = jsonObject.optString("signInfo");
                signLogicType = jsonObject.optString("signLogicType");
                showApplySignView(jsonObject);
            }

            @Override
            public void onError(Throwable e, String msg) {
                dismissLoadingToast();
                // The server message is appended to the reported text.
                finishWithResult(1, 1000, "server apply sign error,msg:" + msg);
            }
        });
    }

    private void finish() {
        dismiss();
    }

    private void handleSignResult(JSONObject result) {
        // "10000" shows the success view and "60001" cancels. Anything else, including a null
        // result, resets the button for a retry. Each branch is posted to the prompt view, so the
        // view changes run on the UI thread.
        if (result != null && TextUtils.equals(result.optString("code"), "10000")) {

            getApplySignView().post(new ShowSuccessRunnable(SignDialog.this));

        } else if (result != null && TextUtils.equals(result.optString("code"), "60001")) {

            getApplySignView().post(new CancelRunnable(SignDialog.this));
            ToastUtil.showSimple(getContext(), "");
        } else {

            getApplySignView().post(new ResetSignRunnable(SignDialog.this));
            ToastUtil.showSimple(getContext(), "");
        }
    }

    private Intent getIntent() {
        return intent;
    }

    private void showApplySignView(JSONObject result) {
        dimBackground();
        // Also cached by getApplySignView; assigning it here refreshes the same field.
        applySignView = (ApplySignView) findViewById(R.id.poly_apply_sign_view);
        if (result != null) {
            JSONObject signPromptData = result.optJSONObject("signPromptData");
            if (signPromptData != null) {
                String guideSignColor = signPromptData.optString("guideSignColor", "");
                String guideSignTitle = signPromptData.optString("guideSignTitleTxt", "");
                String guideSignTxt = signPromptData.optString("guideSignTxt", "");
                // Saved for getSuccessView; empty when the reply lacks it.
                successTip = signPromptData.optString("signSuccessTxt", "");
                applySignView.setTitle(guideSignTitle);
                applySignView.setGuideText(guideSignTxt, guideSignColor);
            }
        }

        applySignView.setVisibility(View.VISIBLE);
        applySignView.getCloseView().setOnClickListener(SignDialog.this.cancelListener);
        // A case-insensitive match on "SING_TO_CHANNLE" selects the channel path; any other value
        // selects the server path.
        applySignView.getProgressBtn().setOnClickListener("SING_TO_CHANNLE".equalsIgnoreCase(signLogicType) ?
                SignDialog.this.aliPayListener : SignDialog.this.serverSignListener);

    }

    private void initView() {
        contentView = (RelativeLayout) findViewById(R.id.poly_content_view);
    }

    private void setIntent(Intent intent) {
        this.intent = intent;
    }

    private void initDialogView() {
        setContentView(R.layout.poly_activity_apply_sign_ability);
        initView();
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    private boolean isDialogShowing() {
        return isShowing();
    }

    /**
     * Reads the launch extras; reports a failure and closes the dialog when the channel auth is missing.
     */
    private boolean checkParams() {
        Intent intent = getIntent();
        // These keys match the extras put by showDialog.
        param = intent.getParcelableExtra("key_bundle");
        channelAuth = (IChannelAuth) intent.getSerializableExtra("key_auth_channel");
        // The task id is -1 when the extra is absent.
        taskId = intent.getIntExtra("key_task_id", -1);
        if (channelAuth == null || intent == null) {
            PolySignManager.getInstance().notifySignResult(1, 1000, "channel auth == null", null);
            finish();
            return false;
        }

        return true;
    }

    public Handler getHandler() {
        if (handler == null) {
            // Created lazily on the main looper, so timeout messages are handled on the main
            // thread.
            handler = new TimeoutHandler(SignDialog.this, Looper.getMainLooper());
        }
        return handler;
    }

    public ApplySignSuccessView getSuccessView() {
        if (successView == null) {
            // Built only once: the tip and the confirm listener are set on the first call, using
            // successTip as it stands at that moment.
            successView = (ApplySignSuccessView) findViewById(R.id.poly_apply_sign_success_view);
            successView.setTipText(successTip);
            successView.getSureBtn().setOnClickListener(SignDialog.this.successListener);
        }
        return successView;
    }

    @Override
    public void show() {
        try {
            // Full width, wrap-content height, anchored to the bottom of the screen.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);//调整窗口大小
            getWindow().setGravity(Gravity.BOTTOM);
            Analytics.record(new StatEvent("200")
                    .put("type", 1));
            // Any exception from showing is caught and printed; showDialog still calls
            // requestApplySign afterwards.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ApplySignView getApplySignView() {
        if (applySignView == null) {
            applySignView = (ApplySignView) findViewById(R.id.poly_apply_sign_view);
        }
        return applySignView;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    private void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * signStatus 0 means success and any other value means failure. The steps run in order: record
     * event 202 or 203, flush "TYPE_PAY", notify the manager, then dismiss.
     */
    final void finishWithResult(int signStatus, int code, final String msg) {
        if (signStatus == 0) {
            Analytics.record(new StatEvent("202")
                    .put("type", 1));
        } else {
            Analytics.record(new StatEvent("203")
                    .put("type", 1));
        }
        Analytics.flush("TYPE_PAY");
        PolySignManager.getInstance().notifySignResult(signStatus, code, msg, null);
        finish();
    }

    /**
     * show apply sign dialog and to request sign
     */
    public static void showDialog(final Activity activity, final PolyParam param, final IChannelAuth channelAuth) {
        SignDialog signDialog = new SignDialog(activity);
        Intent intent = new Intent();
        intent.putExtra("key_bundle", param);
        intent.putExtra("key_auth_channel", channelAuth);
        // The task id lets bringToFront return the host task to the front when authorization
        // replies.
        intent.putExtra("key_task_id", activity.getTaskId());
        signDialog.setIntent(intent);
        signDialog.setActivity(activity);
        signDialog.show();
        // Must run after setIntent, because checkParams reads its extras from that Intent.
        signDialog.requestApplySign();
    }

}
