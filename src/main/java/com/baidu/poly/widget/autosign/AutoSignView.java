/*
 * Shows a bottom sheet where the user picks a signing channel and starts automatic signing, then
 * reports one outcome and closes the hosting activity. loadChannels stores the PolyParam and
 * fetches the channel list. Its success fills the SignChannel array, the item views, the tip and
 * the stay-dialog data, then re-enables the button and animates the board height. Tapping the sign
 * button calls requestSign; for the one supported channel code it hands off to channelAuth for Ali
 * authorization, and onRestart later queries the wallet status if that authorization never
 * answered. Every outcome that ends the flow goes through reportResult, which notifies
 * PolySignManager and then detaches the view and finishes the activity.
 */
package com.baidu.poly.widget.autosign;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.poly.R;
import com.baidu.poly.error.PolyException;
import com.baidu.poly.error.SignException;
import com.baidu.poly.sign.PolySignManager;
import com.baidu.poly.core.stay.StayDialogController;
import com.baidu.poly.http.Callback;
import com.baidu.poly.http.api.SignApi;
import com.baidu.poly.statistics.Analytics;
import com.baidu.poly.statistics.PayStatistics;
import com.baidu.poly.statistics.StatEvent;
import com.baidu.poly.util.DensityUtil;
import com.baidu.poly.util.InstallUtils;
import com.baidu.poly.util.Logger;
import com.baidu.poly.util.param.PolyParam;
import com.baidu.poly.wallet.check.WalletChecker;
import com.baidu.poly.wallet.paychannel.IChannelAuth;
import com.baidu.poly.widget.PolyFrameLayout;
import com.baidu.poly.widget.PolyPopupWindow;
import com.baidu.poly.widget.ProgressButton;
import com.baidu.poly.widget.activity.PolyAutoSignActivity;
import com.baidu.poly.widget.duvip.RunTextView;
import com.baidu.poly.widget.toast.LoadingToast;
import com.baidu.poly.widget.toast.LoadingToastView;
import com.baidu.poly.widget.toast.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The hosting Context must be an Activity: signToAli and FinishActivityRunnable cast it to
 * Activity, and showErrorPopup casts it to PolyAutoSignActivity.
 */
public class AutoSignView extends FrameLayout implements View.OnClickListener {

    /**
     * Defaults until the channel-list response supplies titlePrompt and buttonPrompt; buttonPrompt
     * is put back on the button by every resetSignState.
     */
    private String titlePrompt = "开通试用";
    private String buttonPrompt = "立即开通";

    private View bgView;

    private ProgressButton signButton;
    private RelativeLayout popView;
    private LinearLayout midContent;
    private LinearLayout channelListView;
    private SignLoadingView loadingView;
    /**
     * Package-private because HeightAnimatorListener resizes it; it also hosts the centered
     * loading toast.
     */
    PolyFrameLayout channelBoard;
    private Animation slideInAnim;
    /**
     * Read by RemoveViewRunnable when the view is removed.
     */
    Animation slideOutAnim;
    private TextView mTitleText;

    private RelativeLayout priceLayout;
    private RunTextView priceText;
    private FrameLayout tipContent;
    private TextView tipText;

    /**
     * Handle of the toast currently shown; set to null by dismissToast.
     */
    private LoadingToastView toast;

    private IChannelAuth channelAuth;

    private PolyParam polyParam;

    /**
     * Null until the first successful channel-list response; ChannelSelectListener changes
     * selection flags on these same objects and getSelectEntity reads them.
     */
    SignChannel[] channels;

    /**
     * Error popup, built on the first showErrorPopup call and reused after that;
     * PopupCloseListener dismisses it.
     */
    PolyPopupWindow popWindow;

    private StayDialogController stayDialogController;

    /**
     * Set just before Ali authorization is launched; cleared when its result arrives or when
     * queryAuthStatus starts, so RestartCheckRunnable queries only while an authorization is
     * outstanding.
     */
    private volatile boolean aliPayErrorClose = false;

    public AutoSignView(Context context) {
        super(context);
        initView();
    }

    /**
     * Puts the sheet back into its idle, tappable state: spinner hidden, button loading stopped
     * with buttonPrompt restored, and the channel section visible again. Runs after the channel
     * list loads and after each failed or unsigned attempt.
     */
    private void resetSignState() {
        loadingView.hideLoading();

        signButton.stopLoading();
        signButton.setText(buttonPrompt);
        signButton.setEnable(true);

        midContent.setVisibility(VISIBLE);
    }

    /**
     * Requires polyParam to be set first, as loadChannels does.
     */
    private void requestChannelList() {
        SignApi.getInstance().requestSignChannels(getPolyParam(), new Callback<JSONObject>() {
            @Override
            public void onError(Throwable e, int errNo, String msg) {
                Logger.d("AutoSignTag", "requestChannelList:e:" + e.getMessage()
                        + ",errNo:" + errNo + ",msg:" + msg);
                // An error after a list has already loaded is only logged, so the sheet stays
                // usable; only a failed first load ends the flow, with code 20001.
                if (null != channels) {
                    return;
                }

                PolyException exception = new PolyException(
                        "gatewaylist error --> " + msg, e);
                Analytics.record(new StatEvent("1")
                        .put("errMsg", exception.getFullMessage()));

                onSignError(20001,"errNo:" + errNo + ",msg:" + msg,
                        msg);
            }

            @Override
            public void onSuccess(JSONObject result) {
                Logger.d("AutoSignTag", "requestChannelList onSuccess result=" + result.toString());
                titlePrompt = result.optString("titlePrompt", "开通试用");
                mTitleText.setText(titlePrompt);

                buttonPrompt = result.optString("buttonPrompt", "立即开通");

                // The price row is shown only when showAmountFlag is true, and its visibility
                // feeds the height calculation in animatePopHeight.
                boolean showAmountFlag = result.optBoolean("showAmountFlag", false);
                if(showAmountFlag) {
                    priceLayout.setVisibility(VISIBLE);
                    priceText.setShowPrice(0L);
                }else {
                    priceLayout.setVisibility(GONE);
                }

                JSONArray channels = result.optJSONArray("signChannels");
                // An absent or empty signChannels array is routed into onError, which ends the
                // flow only if no list was loaded before.
                if (null != channels && channels.length() > 0) {
                    SignChannel[] list = new SignChannel[channels.length()];
                    for (int i = 0; i < channels.length(); i++) {
                        SignChannel sc = new SignChannel(channels.optJSONObject(i));
                        list[i] = sc;
                    }

                    // Replaces the whole array, so the initial selection comes from each item's
                    // isSelected in the response.
                    AutoSignView.this.channels = list;

                    refreshChannelList();

                    String signPromptData = result.optString("signPromptData", "");
                    if (!TextUtils.isEmpty(signPromptData)) {
                        tipContent.setVisibility(VISIBLE);
                        tipText.setText(signPromptData);
                    }else {
                        tipText.setVisibility(GONE);
                    }

                    // closeDialog may be absent, and optJSONObject then returns null; the
                    // controller receives it as is, and onClick later asks the controller whether
                    // to show the stay dialog.
                    JSONObject closeDialog = result.optJSONObject("closeDialog");
                    getStayDialogController().setDialogData(closeDialog);

                    // The price and tip visibility must already be set here, because
                    // animatePopHeight measures from them.
                    resetSignState();

                    animatePopHeight();

                    PayStatistics.markEvent("204");
                    PayStatistics.commit();
                } else {
                    onError(new SignException("channelList is null"),
                            -1, "request channelList payChannels is null");
                    Logger.info("requestChannelList channelList is null");
                }
            }
        });
    }

    /**
     * When the Ali app is missing, shows a toast and resets the sheet without reporting a result,
     * so the user can try again or close.
     */
    private void signToAli(String signInfo) {
        if (!InstallUtils.isAliPayInstalled(getContext())) {
            ToastUtil.showSimple(getContext(), "未安装支付宝");
            onSignFailed();
            return;
        }
        // Cleared when the result arrives; checked again in onRestart()
        setAliPayErrorClose(true);
        // Only onSuccess is overridden, so this callback clears the flag only when a result
        // arrives; otherwise the flag stays set until queryAuthStatus runs after onRestart.
        channelAuth.aLiAuth((Activity) getContext(), signInfo, new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                Logger.d("AutoSignTag", "signToAli#onSuccess:" + result.toString());
                setAliPayErrorClose(false);
                handleSignResult(result);
            }
        });
    }

    // Animates the board height to fit the visible sections and channel items
    private void animatePopHeight() {
        int topLayoutHeight = DensityUtil.dp2px(getContext(), 44);
        int middlePriceHeight = DensityUtil.dp2px(getContext(), 97);
        int middleTipHeight = DensityUtil.dp2px(getContext(), 46);
        int middleFilledBlankHeight = DensityUtil.dp2px(getContext(), 50);
        int channelItemHeight = DensityUtil.dp2px(getContext(), 52);
        int downLayoutHeight = DensityUtil.dp2px(getContext(), 157);

        int targetHeight = topLayoutHeight + middleFilledBlankHeight;


        if (null != priceLayout && priceLayout.getVisibility() == VISIBLE) {
            targetHeight += middlePriceHeight;
        }

        if (null != tipContent && tipContent.getVisibility() == VISIBLE) {
            targetHeight += middleTipHeight;
        }

        // Each channel adds one row height.
        if (null != channels && channels.length > 0) {
            for (SignChannel i : channels) {
                targetHeight += channelItemHeight;
            }
        }

        int targetHeightByPayChannel = targetHeight;

        // Floor: header, filler and one channel row.
        int topStartHeight = topLayoutHeight + middleFilledBlankHeight + channelItemHeight;
        // The start value is fixed and does not depend on the board's current height.
        int startHeight = topLayoutHeight + middleFilledBlankHeight + downLayoutHeight;

        // Cap: header, price row, tip, filler and four channel rows.
        int maxHeight = topLayoutHeight + middlePriceHeight + middleTipHeight + middleFilledBlankHeight + channelItemHeight * 4;

        // Example in dp, with the price row shown, the tip hidden and two channels: 44+50+97+2*52
        // = 295. That is under the cap of 44+97+46+50+4*52 = 445 and over the floor of 44+50+52 =
        // 146, so the board animates from 44+50+157 = 251 to 295, converted to px. Six channels
        // with price and tip would sum to 549 and be clamped to 445.
        targetHeight = Math.min(targetHeightByPayChannel, maxHeight);
        targetHeight = Math.max(targetHeight, topStartHeight);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, targetHeight);
        valueAnimator.addUpdateListener(new HeightAnimatorListener(this));
        valueAnimator.setDuration(100);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * Requires polyParam from loadChannels. Writes the selected channel code into the user params
     * as payChannel, or an empty string when nothing is selected, before sending the sign request.
     */
    private void callToSign() {
        showLoadingToast("签约中");

        startButtonLoading();

        SignChannel selectEntity = getSelectEntity();
        String signChannel = selectEntity != null ? selectEntity.getSignChannel() : "";
        getPolyParam().getUserParams().putString("payChannel", signChannel);

        // Captured for the callback, so the branch below uses the channel that was chosen when the
        // button was tapped.
        final String channelCode = signChannel;
        SignApi.getInstance().requestSign(getPolyParam(), new Callback<JSONObject>() {
            @Override
            public void onError(Throwable e, int errNo, String msg) {
                PayStatistics.markStep("4");
                PolyException exception = new PolyException(
                        "autoSign error --> " + msg, e);
                Analytics.record(new StatEvent("1")
                        .put("errMsg", exception.getFullMessage()));
                Logger.d("AutoSignTag", "callToSign#e:" + e.getMessage()
                        + ",errNo:" + errNo + ",msg:" + msg);
                dismissToast();
                onSignError(20002, "errNo:" + errNo + ",msg:" + msg, msg);
            }

            @Override
            public void onSuccess(JSONObject json) {
                PayStatistics.markStep("4");
                PayStatistics.markEvent("205");

                Logger.d("AutoSignTag", "callToSign#json:" + json.toString());
                dismissToast();

                String signLogicType = json.optString("signLogicType", "");
                String signInfo      = json.optString("signInfo", "");
                // Only signLogicType SING_TO_CHANNLE together with channel BAIDU-ALIPAY-WISE leads
                // on to authorization. Any other response resets the sheet without reporting a
                // result.
                if ("SING_TO_CHANNLE".equals(signLogicType)) {
                    if ("BAIDU-ALIPAY-WISE".equals(channelCode)) {
                        signToAli(signInfo);
                        return;
                    }
                }
                onSignFailed();
            }
        });
    }

    /**
     * Clears the flag first, so a second onRestart does not start another query.
     * WalletCheckCallback then either finishes with success or resets the sheet.
     */
    final void queryAuthStatus() {
        setAliPayErrorClose(false);

        showLoadingToast("查询中");

        WalletChecker.check(getPolyParam(), new WalletCheckCallback(this));
    }

    /**
     * The view is removed 240 ms after the fade starts, and the activity finish is scheduled for
     * 480 ms; analytics are uploaded right away.
     */
    private void finishWithDelay() {
        detach();
        postDelayed(new FinishActivityRunnable(this), 480);
        Analytics.upload("TYPE_AUTO_SIGN");
    }

    /**
     * Rebuilds every item view from channels, so a selection change shows up by recreating the
     * list. A null or empty array leaves the current views in place.
     */
    final void refreshChannelList() {
        if (channels != null && channels.length > 0) {
            channelListView.removeAllViews();

            for (final SignChannel i : channels) {
                ChannelItemView view = new ChannelItemView(getContext());
                view.bind(i, new ChannelSelectListener(this, i));
                channelListView.addView(view);
            }
        }
    }

    /**
     * Loads both slide animations and binds the views of the inflated layout. Only the sign and
     * close buttons get click handling here, and both go to onClick.
     */
    private void initView() {
        slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        slideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
        LayoutInflater.from(getContext()).inflate(R.layout.poly_view_auto_sign_channel_list, this);

        popView = findViewById(R.id.poly_channel_pop_view);

        mTitleText = findViewById(R.id.poly_sign_title_text);

        channelBoard = findViewById(R.id.poly_channel_board);

        loadingView = findViewById(R.id.poly_sign_loading);

        bgView = findViewById(R.id.poly_sign_bg_view);

        channelListView = findViewById(R.id.channel_list_view);

        signButton = findViewById(R.id.poly_sign_button);

        midContent = findViewById(R.id.poly_sign_mid_content);

        priceLayout = findViewById(R.id.poly_sign_price_layout);

        priceText = findViewById(R.id.poly_sign_price_text);

        tipContent = findViewById(R.id.poly_sign_tip_content);

        tipText = findViewById(R.id.poly_sing_tip_text);

        signButton.setOnClickListener(this);
        findViewById(R.id.poly_sign_close_button).setOnClickListener(this);
    }

    /**
     * Package-visible entry to resetSignState, so WalletCheckCallback can reset the sheet after an
     * unsigned check.
     */
    final void onSignFailed() {
        resetSignState();
    }

    /**
     * Enters the loading state: channel section hidden, spinner running, button disabled and
     * loading. Meanwhile the sheet slides in and the background fades to 0.65 alpha over 240 ms.
     * The state lasts until resetSignState runs after the channel list loads.
     */
    private void showPopup() {
        midContent.setVisibility(GONE);

        loadingView.startLoading();

        signButton.setEnable(false);

        popView.setVisibility(VISIBLE);
        popView.startAnimation(slideInAnim);

        bgView.setVisibility(VISIBLE);
        bgView.setAlpha(0);
        bgView.animate().alpha(0.65f).setDuration(240).start();

        slideInAnim.setAnimationListener(new SignAnimationListener(this));

        startButtonLoading();
    }

    private void startButtonLoading() {
        signButton.startLoading();
    }

    public boolean isAliPayErrorClose() {
        return aliPayErrorClose;
    }

    public void dismissToast() {
        LoadingToast.hideLoading(toast);
        toast = null;
    }

    public void show() {
        showPopup();
    }

    /**
     * Fades the dim background out over 240 ms and then removes this view from its parent; it does
     * not finish the activity.
     */
    public void detach() {
        bgView.animate().alpha(0f).setDuration(240).start();
        postDelayed(new RemoveViewRunnable(this), 240);
    }

    public PolyParam getPolyParam() {
        return this.polyParam;
    }

    /**
     * Returns the first channel whose flag is 1, or null when the list is absent or empty or no
     * channel is selected.
     */
    public SignChannel getSelectEntity() {
        if (channels == null || channels.length == 0) {
            return null;
        }

        for (SignChannel i : channels) {
            if (i.getSelected() == 1) {
                return i;
            }
        }
        return null;
    }

    /**
     * Created lazily, so the channel-list response and onClick use the same controller.
     */
    public StayDialogController getStayDialogController() {
        if (null == stayDialogController) {
            stayDialogController = new StayDialogController();
        }
        return stayDialogController;
    }

    /**
     * The sign button records event 201 and starts callToSign. The close button either shows the
     * stay dialog, whose exit reports status 2 with code 30001, or reports status 2 with code
     * 30002 at once.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.poly_sign_button == viewId) {
            Analytics.record(new StatEvent("201")
                    .put("type", 2));

            PayStatistics.markStep("3");
            callToSign();

        } else if (R.id.poly_sign_close_button == viewId) {
            if (getStayDialogController().shouldShow()) {
                getStayDialogController().show(getContext(), new StayDialogCallback(this));

            } else {
                reportResult(2, 30002, "");
            }
        }
    }

    /**
     * Waits 200 ms, then queries the wallet status only if an Ali authorization is still
     * outstanding.
     */
    public void onRestart() {
        Logger.d("AutoSignTag", "onRestart");
        popView.postDelayed(new RestartCheckRunnable(this), 200);
    }

    public void setAliPayErrorClose(boolean aliPayErrorClose) {
        this.aliPayErrorClose = aliPayErrorClose;
    }

    public void setChannelAuth(IChannelAuth channelAuth) {
        this.channelAuth = channelAuth;
    }

    public void setPolyParam(PolyParam polyParam) {
        this.polyParam = polyParam;
    }

    /**
     * With non-empty tips the error popup is shown, and the status 1 report waits until the popup
     * is dismissed; with empty tips the result is reported at once.
     */
    private void onSignError(int status, String msg, String tips) {
        if (!TextUtils.isEmpty(tips)) {
            showErrorPopup(tips, new PopupDismissCallback(this, status, msg));
        } else {
            reportResult(1, status, msg);
        }
    }

    /**
     * Code 10000 finishes with success code 10001. A null json or any other code, 60001 included,
     * resets the sheet without reporting.
     */
    private void handleSignResult(JSONObject json) {
        if (null != json && TextUtils.equals(json.optString("code"), "10000")) {
            finishWithCode(10001, "");
        } else if (null != json && TextUtils.equals(json.optString("code"), "60001")) {
            onSignFailed();
        } else {
            onSignFailed();
        }
    }

    /**
     * An empty label falls back to a default text; the toast is centered on channelBoard.
     */
    public void showLoadingToast(String text) {
        if (TextUtils.isEmpty(text)) {
            text = "加载中";
        }
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        toast = LoadingToast.showLoading(channelBoard, layoutParams,
                text, -1L);
    }

    // status: 0 success, 1 error, 2 closed by the user
    final void reportResult(int status, int errCode, String msg) {
        // Only success and a user close record an analytics event; status 1 goes straight to the
        // notification.
        if (0 == status) {
            Analytics.record(new StatEvent("202")
                    .put("type", 2));
        } else if (2 == status) {
            Analytics.record(new StatEvent("203")
                    .put("type", 2));
        }

        // The manager is notified before the view and the activity are torn down.
        PolySignManager.getInstance().notifyAutoSignResult(status, errCode, msg, null);
        finishWithDelay();
    }

    /**
     * Reports status 0 with the given code: 10001 after Ali authorization, or 100002 from the
     * wallet check.
     */
    final void finishWithCode(int code, String info) {
        reportResult(0, code, info);
    }

    /**
     * Stores polyParam, which callToSign and queryAuthStatus read later, and then starts the
     * channel-list request.
     */
    public void loadChannels(PolyParam polyParam) {
        setPolyParam(polyParam);

        requestChannelList();
    }

    /**
     * The popup is built on the first call with that call's message and dismiss listener, then
     * reused. If the activity is finishing, the listener runs directly, so the error is still
     * reported.
     */
    private void showErrorPopup(String errMsg, PolyPopupWindow.OnDismissListener listener) {
        // An empty message falls back to the poly_error_tips string resource.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = getResources().getString(R.string.poly_error_tips);
        }
        if (null == popWindow) {
            View contentView = View.inflate(getContext(), R.layout.default_pop_window, null);

            TextView popTitle = contentView.findViewById(R.id.pop_title);
            popTitle.setText("签约失败");

            TextView popConfirm = contentView.findViewById(R.id.pop_button);

            TextView popMsg = contentView.findViewById(R.id.pop_tips);
            popMsg.setText(errMsg.trim());

            // Full-screen window with a transparent background and clipping turned off.
            popWindow = new PolyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popWindow.setClippingEnabled(false);
            popWindow.setOutsideTouchable(false);
            popWindow.setBackgroundDrawable(new ColorDrawable(0));

            popConfirm.setOnClickListener(new PopupCloseListener(this));
            popWindow.setDismissListener(listener);
        }

        Activity activity = (PolyAutoSignActivity) getContext();
        if (!activity.isFinishing()) {
            View parent = activity.getWindow().getDecorView();
            popWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);

        } else {
            listener.onDismiss();
        }
    }
}
