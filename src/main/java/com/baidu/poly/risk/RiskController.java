/*
 * Runs the risk step of a payment. handleRisk stores the callback, clears the auth keys in
 * walletParams.bundle, and dispatches on a logic-type string to a login, bind-phone or normalize
 * activity, or to one of the account-risk dialogs. Activities start with request code 101, and
 * onActivityResult maps the returned "cmd" and result code to a callback result, a flag in the
 * bundle, or a follow-up failure dialog. Dialog buttons are separate classes that hold this
 * controller and call its package-private methods later, so state saved during dispatch
 * (extraData, verifyParams, realNameLevel, answerUrl) is still read when those buttons launch
 * activities.
 */
package com.baidu.poly.risk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.poly.statistics.Analytics;
import com.baidu.poly.statistics.StatEvent;
import com.baidu.poly.storage.LocalStorage;
import com.baidu.poly.util.ActivityIntents;
import com.baidu.poly.util.Logger;
import com.baidu.poly.util.ParseUtils;
import com.baidu.poly.util.StringCodec;
import com.baidu.poly.wallet.WalletParams;
import com.baidu.poly.widget.CommonDialog;
import com.baidu.poly.widget.PolyActivity;
import com.baidu.poly.widget.RiskCallback;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class RiskController {

    private String loginType;
    /**
     * Map of values read by key during dispatch (riskTextual, answerUrl, authId, realNameLevel,
     * verifyExtraData, verifyParams); it must not be null for any logic type that the dispatcher
     * handles.
     */
    private Map<String, String> params;
    /**
     * Its bundle carries the outputs handed to the callback: noRequirePhone, passVerify, logicType
     * and authId.
     */
    WalletParams walletParams;
    /**
     * Replaced on each handleRisk call; CancelClickListener and ExitClickListener read it
     * directly, which is why it is package-private.
     */
    RiskCallback callback;
    /**
     * When non-empty, replaces the default body text of the upgrade dialog.
     */
    private String riskTextual;
    /**
     * An empty value limits the upgrade dialog to a single button.
     */
    String answerUrl;

    /**
     * Set only for PASS_CHECK_VERIFY and PASS_CHECK_PIC and sent as the "tplExtraCode" extra;
     * nothing resets it, so a value from an earlier handleRisk call stays.
     */
    private String extraData;
    /**
     * Encoded JSON whose ak, scene and type fields startPicCheckActivity copies into the intent.
     */
    private String verifyParams;
    /**
     * Chooses which flag counts as success in a realName result: 0 requires seniorRealNameSuc and
     * any other value requires juniorRealNameSuc.
     */
    private int realNameLevel = 0;

    public RiskController(String loginType, WalletParams walletParams, Map<String, String> params) {
        this.loginType = loginType;
        this.walletParams = walletParams;
        this.params = params;
    }

    /**
     * Removes the keys a previous run may have written, so they are not returned again through the
     * callback; it does nothing when walletParams or its bundle is null.
     */
    private void clearAuthParams() {
        if (walletParams != null) {
            if (walletParams.bundle != null) {
                walletParams.bundle.remove("authId");
                walletParams.bundle.remove("noRequirePhone");
                walletParams.bundle.remove("passVerify");
            }
        }
    }

    /**
     * With no resolvable intent it marks noRequirePhone and reports false; otherwise the result
     * comes back as cmd "normalize", where code 400 means success.
     */
    final void startNormalize(Activity activity) {
        Intent normalizIntent = ActivityIntents.resolveIntent(activity);
        if (normalizIntent == null) {
            markNoRequirePhone(true, activity);
        } else {
            startActivityWithExtras(activity, normalizIntent, "normalize", 101);
        }
    }

    /**
     * Same shape as startNormalize; the result returns as cmd "bindphone", where code 300 means
     * success.
     */
    final void startBindPhone(Activity activity) {
        Intent bindPhoneIntent = ActivityIntents.resolveIntent(activity);
        if (bindPhoneIntent == null) {
            markNoRequirePhone(true, activity);
        } else {
            startActivityWithExtras(activity, bindPhoneIntent, "bindphone",
                101);
        }
    }

    /**
     * Uses startPicCheckActivity so the verifyParams fields are attached; a missing intent reports
     * true instead.
     */
    final void startValidation(Activity activity) {
        Intent validationIntent = ActivityIntents.resolveIntent(activity);
        if (validationIntent == null) {
            notifyCallback(true);
        } else {
            startPicCheckActivity(activity, validationIntent, "validation",
                101);
        }
    }

    /**
     * The result returns as cmd "realName" and is judged against realNameLevel in
     * onActivityResult.
     */
    final void startRealName(Activity activity) {
        // 实名认证
        Intent realNameIntent = ActivityIntents.resolveIntent(activity);
        if (realNameIntent == null) {
            notifyCallback(true);
        } else {
            startActivityWithExtras(activity, realNameIntent, "realName",
                101);
        }
    }

    /**
     * Neither the callback nor the dialog is touched here; only the activity is finished.
     */
    final void onPayAuthFailed(Activity activity) {
        PolyActivity.reportError(3, 119102, "pay auth fail");
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * setCancelable(false) keeps the Back key from closing the dialog, so only its two buttons can
     * close it; the other dialogs here do the same.
     */
    private void showBindPhoneFailDialog(Activity activity) {
        Dialog failDialog = new CommonDialog.Builder()
            .setTitleText("\u652f\u4ed8\u5931\u8d25")
            .setContentText("\u4e3a\u4fdd\u969c\u60a8\u7684\u652f\u4ed8\u5b89\u5168\uff0c\u8bf7\u518d\u6b21\u5c1d\u8bd5\u7ed1\u5b9a\u624b\u673a\u53f7\u540e\u7ee7\u7eed\u652f\u4ed8")
            .setButtonEntity(
                new BindPhoneRetryEntity(RiskController.this, activity),
                new BindPhoneCancelEntity(RiskController.this, activity))
            .build(activity);
        failDialog.setCancelable(false);
        failDialog.show();
    }

    /**
     * Uses the same title and body strings as the bind-phone dialog; only the button entities
     * differ.
     */
    private void showNormalizeFailDialog(Activity activity) {
        Dialog failDialog = new CommonDialog.Builder()
            .setTitleText("\u652f\u4ed8\u5931\u8d25")
            .setContentText("\u4e3a\u4fdd\u969c\u60a8\u7684\u652f\u4ed8\u5b89\u5168\uff0c\u8bf7\u518d\u6b21\u5c1d\u8bd5\u7ed1\u5b9a\u624b\u673a\u53f7\u540e\u7ee7\u7eed\u652f\u4ed8")
            .setButtonEntity(
                new NormalizeRetryEntity(RiskController.this, activity),
                new NormalizeCancelEntity(RiskController.this, activity))
            .build(activity);
        failDialog.setCancelable(false);
        failDialog.show();
    }

    private void showUpgradeDialog(Activity activity) {
        String content = TextUtils.isEmpty(riskTextual)
            ? "\u5f53\u524d\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5c1d\u8bd5\u5347\u7ea7\u5230\u6700\u65b0\u7248\u672c\u540e\u7ee7\u7eed\u652f\u4ed8"
            : riskTextual;
        UpgradeEntity upgradeEntity = new UpgradeEntity(RiskController.this, activity);
        UpgradeCancelEntity upgradeCancelEntity = new UpgradeCancelEntity(RiskController.this, activity);
        CommonDialog.Builder builder = new CommonDialog.Builder()
            .setTitleText("\u652f\u4ed8\u5931\u8d25")
            .setContentText(content);
        // Without an answerUrl, only the upgrade button is shown.
        if (TextUtils.isEmpty(answerUrl)) {
            builder.setMaxButtonEntities(upgradeEntity);
        } else {
            builder.setMaxButtonEntities(upgradeEntity, upgradeCancelEntity);
        }
        Dialog upgradeDialog = builder.build(activity);
        upgradeDialog.setCancelable(false);
        upgradeDialog.show();
    }

    /**
     * Shown when login returns any code other than 200; one button ends the payment and the other
     * starts login again.
     */
    private void showReLoginDialog(Activity activity) {
        Dialog loginDialog = new CommonDialog.Builder()
            .setTitleText("\u652f\u4ed8\u5931\u8d25")
            .setContentText("\u4e3a\u4fdd\u969c\u60a8\u7684\u652f\u4ed8\u5b89\u5168\uff0c\u8bf7\u518d\u6b21\u5c1d\u8bd5\u91cd\u65b0\u767b\u5f55\u540e\u7ee7\u7eed\u652f\u4ed8")
            .setButtonEntity(
                new KnowButtonEntity(RiskController.this, activity),
                new ReLoginButtonEntity(RiskController.this, activity))
            .build(activity);
        loginDialog.setCancelable(false);
        loginDialog.show();
    }

    /**
     * Does nothing when no callback is set, so that result is lost.
     */
    private void notifyCallback(boolean isContinue) {
        if (callback != null) {
            callback.onResult(isContinue, walletParams);
        }
    }

    /**
     * Unlike the other starters, a missing login intent shows the upgrade dialog instead of
     * notifying the callback.
     */
    final void startLogin(Activity activity) {
        Intent loginIntent = ActivityIntents.resolveIntent(activity);
        if (loginIntent == null) {
            showUpgradeDialog(activity);
        } else {
            startActivityWithExtras(activity, loginIntent, "login", 101);
        }
    }

    /**
     * Each guard below returns silently, so a null callback, walletParams or bundle leaves the
     * caller with no result.
     */
    private void showAccountRiskDialog(Activity activity, String logicType) {
        final String authId = params.get("authId");
        if (callback == null) {
            return;
        }
        if (walletParams == null) {
            return;
        }
        Bundle bundle = walletParams.bundle;
        if (bundle == null) {
            return;
        }
        bundle.putString("logicType", logicType);
        bundle.putString("authId", authId);
        // Reads authId back from the bundle, so a missing or empty authId in params ends with a
        // true result and no dialog.
        if (TextUtils.isEmpty(bundle.getString("authId"))) {
            notifyCallback(true);
            return;
        }
        // This path checks resolveAuthIntent rather than resolveIntent before showing the dialog.
        Intent authIntent = ActivityIntents.resolveAuthIntent(activity);
        if (authIntent == null) {
            notifyCallback(true);
            return;
        }
        // The statistics event is recorded only once every check has passed and the dialog is
        // about to show.
        Analytics.record(new StatEvent("230"));
        Dialog failDialog = new CommonDialog.Builder()
                .setTitleText("\u5e10\u53f7\u98ce\u9669\u63d0\u793a")
                .setContentText("\u5f53\u524d\u5e10\u53f7\u5b58\u5728\u98ce\u9669\uff0c\u8bf7\u5b8c\u6210\u672c\u4eba\u8eab\u4efd\u9a8c\u8bc1\u540e\u518d\u7ee7\u7eed\u652f\u4ed8")
                .setButtonEntity(
                        new AccountRiskCancelListener(RiskController.this),
                        new AccountRiskVerifyEntity(RiskController.this, activity))
                .build(activity);
        failDialog.setCancelable(false);
        failDialog.show();

    }

    /**
     * Same guard sequence as showAccountRiskDialog, but without authId and using the general
     * intent resolver.
     */
    private void showRiskVerifyDialog(Activity activity, String logicType) {
        if (callback == null) {
            return;
        }
        if (walletParams == null) {
            return;
        }
        Bundle bundle = walletParams.bundle;
        if (bundle == null) {
            return;
        }
        bundle.putString("logicType", logicType);
        Intent authIntent = ActivityIntents.resolveIntent(activity);
        if (authIntent == null) {
            notifyCallback(true);
            return;
        }
        Analytics.record(new StatEvent("230"));
        Dialog failDialog = new CommonDialog.Builder()
                .setTitleText("\u5e10\u53f7\u98ce\u9669\u63d0\u793a")
                .setContentText("\u5f53\u524d\u5e10\u53f7\u5b58\u5728\u98ce\u9669\uff0c\u8bf7\u5b8c\u6210\u672c\u4eba\u8eab\u4efd\u9a8c\u8bc1\u540e\u518d\u7ee7\u7eed\u652f\u4ed8")
                .setButtonEntity(
                        new RiskVerifyCancelListener(RiskController.this),
                        new RiskVerifyEntity(RiskController.this, activity))
                .build(activity);
        failDialog.setCancelable(false);
        failDialog.show();
    }

    /**
     * The callback must be set before dispatch because some branches notify it at once. Clearing
     * comes first, so authId and logicType written during dispatch survive. An unknown or null
     * logic type does nothing and never notifies.
     */
    public void handleRisk(Activity activity, String logicType, RiskCallback callback) {
        this.callback = callback;
        clearAuthParams();
        dispatchLogicType(logicType, activity);

    }

    private void dispatchLogicType(String logicType, Activity activity) {
        // TextUtils.equals below is case-sensitive, while dispatchLoginType compares ignoring
        // case.
        Logger.info("RiskController#doLogicType:" + logicType);
        //登录相关
        if (TextUtils.equals(logicType, "LOGIN_REQUIRED")
                || TextUtils.equals(logicType, "PHONE_REQUIRED")
                || TextUtils.equals(logicType, "LOGIN_NORMALIZATION")) {
            // These two fields are refreshed only for the login-related types.
            riskTextual = params.get("riskTextual");
            answerUrl = params.get("answerUrl");
            dispatchLoginType(logicType, activity);
        } else if (TextUtils.equals(logicType, "PASS_CHECK") // 账号风险
                || TextUtils.equals(logicType, "PASS_CHECK_FACE")) { // 人脸识别
            showAccountRiskDialog(activity,logicType);
        } else if (TextUtils.equals(logicType, "PASS_CHECK_VERIFY")) { // 风控校验
            // Only this branch sets realNameLevel; other types keep the previous value.
            realNameLevel = ParseUtils.parseIntOrDefault(params.get("realNameLevel"), "0");
            extraData = params.get("verifyExtraData");
            showRiskVerifyDialog(activity, logicType);
        } else if (TextUtils.equals(logicType, "PASS_CHECK_PIC")) {
            extraData = params.get("verifyExtraData");
            verifyParams = params.get("verifyParams");
            showPicRiskDialog(activity, logicType);
        }

    }

    /**
     * Shown when a realName result fails; its verify button starts realName again through
     * VerifyClickListener.
     */
    public void showIdentityFailDialog(Activity activity) {
        if (walletParams == null) {
            return;
        }
        Dialog loginDialog = new CommonDialog.Builder()
                .setTitleText("\u9a8c\u8bc1\u5931\u8d25\u63d0\u793a")
                .setContentText("\u8eab\u4efd\u9a8c\u8bc1\u672a\u901a\u8fc7\uff0c\u8bf7\u901a\u8fc7\u9a8c\u8bc1\u540e\u518d\u7ee7\u7eed\u652f\u4ed8")
                .setButtonEntity(new IdentityFailCancelEntity(RiskController.this), new VerifyButtonEntity(RiskController.this, activity))
                .build(activity);
        loginDialog.setCancelable(false);
        loginDialog.show();
    }

    /**
     * 跳转图片校验
     */
    public void startPicCheckActivity(Activity activity, Intent riskTemplateIntent, String type, int requsetCode) {
        riskTemplateIntent.putExtra("cmd", type);
        riskTemplateIntent.putExtra("taskId", activity.getTaskId());
        try {
            if (!TextUtils.isEmpty(verifyParams)) {
                String paramsBase64Decode = StringCodec.decode(verifyParams);
                JSONObject jsonObject;
                jsonObject = new JSONObject(paramsBase64Decode);
                Logger.info("RiskController#openPicCheckActivity#mVerifyParams:" + jsonObject.toString());

                String ak = jsonObject.optString("ak", "");
                String scene = jsonObject.optString("scene", "");
                String typ = jsonObject.optString("type", "");
                if (!TextUtils.isEmpty(ak)) {
                    riskTemplateIntent.putExtra("ak", ak);
                }
                if (!TextUtils.isEmpty(scene)) {
                    riskTemplateIntent.putExtra("scene", scene);
                }
                if (!TextUtils.isEmpty(typ)) {
                    riskTemplateIntent.putExtra("type", typ);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try block so tplExtraCode is sent even when verifyParams fails to
        // parse.
        if (!TextUtils.isEmpty(extraData)) {
            riskTemplateIntent.putExtra("tplExtraCode", extraData);
        }
        activity.startActivityForResult(riskTemplateIntent, requsetCode);
    }

    /**
     * 显示图片风控弹框
     */
    private void showPicRiskDialog(Activity activity, String logicType) {
        if (callback == null) {
            return;
        }
        if (walletParams == null) {
            return;
        }
        Bundle bundle = walletParams.bundle;
        if (bundle == null) {
            return;
        }
        bundle.putString("logicType", logicType);
        Intent authIntent = ActivityIntents.resolveIntent(activity);
        if (authIntent == null) {
            notifyCallback(true);
            return;
        }
        Analytics.record(new StatEvent("230"));
        Dialog failDialog = new CommonDialog.Builder()
                .setTitleText("\u5e10\u53f7\u98ce\u9669\u63d0\u793a")
                .setContentText("\u5f53\u524d\u5e10\u53f7\u5b58\u5728\u98ce\u9669\uff0c\u8bf7\u5b8c\u6210\u672c\u4eba\u8eab\u4efd\u9a8c\u8bc1\u540e\u518d\u7ee7\u7eed\u652f\u4ed8")
                .setButtonEntity(
                        new PicRiskCancelEntity(RiskController.this),
                        new PicRiskVerifyEntity(RiskController.this, activity))
                .build(activity);
        failDialog.setCancelable(false);
        failDialog.show();
    }

    private void startAuthActivity(Activity activity, WalletParams walletParams) {
        Intent intent = ActivityIntents.resolveAuthIntent(activity);
        if (intent != null) {
            intent.putExtra("EXTRA_PARAM_AUTH_ID", walletParams.bundle.getString("authId"));
            activity.startActivityForResult(intent, 100);
        } else {
            notifyCallback(true);
        }
    }

    /**
     * Shown when validation returns a code other than 102 or 600; cancel reports onCancel and
     * onComplete(true), while re-verify calls startValidation.
     */
    public void showAccountVerifyFailDialog(Activity activity) {
        if (walletParams == null) {
            return;
        }
        Dialog accountVerifyDialog = new CommonDialog.Builder()
                .setTitleText("\u5e10\u53f7\u9a8c\u8bc1\u5931\u8d25")
                .setContentText("\u8eab\u4efd\u9a8c\u8bc1\u672a\u901a\u8fc7\uff0c\u8bf7\u901a\u8fc7\u9a8c\u8bc1\u540e\u518d\u7ee7\u7eed\u652f\u4ed8")
                .setButtonEntity(new CancelButtonEntity(RiskController.this), new ReVerifyButtonEntity(RiskController.this, activity))
                .build(activity);
        accountVerifyDialog.setCancelable(false);
        accountVerifyDialog.show();
    }

    /**
     * Stores the string "true" only when the flag is set, and then always reports false. With the
     * flag set, walletParams and its bundle must be non-null.
     */
    private void markNoRequirePhone(boolean noBindPhone, Activity activity) {
        if (noBindPhone) {
            walletParams.bundle.putString("noRequirePhone", "true");
        }
        notifyCallback(false);
    }

    /**
     * taskId and realNameLevel (0 unless PASS_CHECK_VERIFY set it) are always added; tplExtraCode
     * is added only when extraData is non-empty.
     */
    public void startActivityWithExtras(Activity activity, Intent riskTemplateIntent, String type, int requestCode) {
        riskTemplateIntent.putExtra("cmd", type);

        riskTemplateIntent.putExtra("taskId", activity.getTaskId());
        riskTemplateIntent.putExtra("realNameLevel",realNameLevel);
        if (!TextUtils.isEmpty(extraData)) {
            riskTemplateIntent.putExtra("tplExtraCode", extraData);
        }
        activity.startActivityForResult(riskTemplateIntent, requestCode);
    }

    /**
     * The parameter holds the logic type and shadows the loginType field; the comparison ignores
     * case.
     */
    private void dispatchLoginType(String loginType, Activity activity) {
        // 需要登录
        if ("LOGIN_REQUIRED".equalsIgnoreCase(loginType)) {
            startLogin(activity);
        } else if ("LOGIN_NORMALIZATION".equalsIgnoreCase(loginType)) { // 需要规范登录
            startNormalize(activity);
        } else if ("PHONE_REQUIRED".equalsIgnoreCase(loginType)) { // 需要绑定手机号
            startBindPhone(activity);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // A 101 result is used only with RESULT_OK and non-null data; anything else falls through
        // to the 100 check and is ignored with no callback.
        if (101 == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            String action = data.getStringExtra("cmd");
            // A missing resultCode extra becomes -1 and so takes the failure branch of every
            // action.
            int code = data.getIntExtra("resultCode", -1);
            Logger.info("RiskController#onActivityResult#action:" + action + ",result:" + code);
            // 需要登录
            if ("login".equalsIgnoreCase(action)) {
                if (200 == code) {
                    LocalStorage.setVerifyResult(true);
                    markNoRequirePhone(false, activity);
                } else {
                    showReLoginDialog(activity);
                }
            } else if ("bindphone".equalsIgnoreCase(action)) { // 需要绑定手机号
                if (300 == code) {
                    LocalStorage.setVerifyResult(true);
                    markNoRequirePhone(false, activity);
                } else {
                    showBindPhoneFailDialog(activity);
                }
            } else if ("normalize".equalsIgnoreCase(action)) { // 需要规范登录
                if (400 == code) {
                    LocalStorage.setVerifyResult(true);
                    markNoRequirePhone(false, activity);
                } else {
                    showNormalizeFailDialog(activity);
                }
            } else if ("realName".equals(action)) {
                if (102 == code) {
                    notifyCallback(true);
                } else if (500 == code) {
                    boolean juniorRealNameSuc = data.getBooleanExtra("juniorRealNameSuc", false);
                    boolean seniorRealNameSuc = data.getBooleanExtra("seniorRealNameSuc", false);
                    Logger.info("RiskController#onActivityResult#realName:" + action
                            + "juniorRealNameSuc:" + juniorRealNameSuc
                            + ",seniorRealNameSuc:" + seniorRealNameSuc);
                    // Example: with realNameLevel 0, junior true and senior false, the
                    // identity-fail dialog is shown; with level 2 and junior true, the callback
                    // gets false.
                    if (realNameLevel == 0) {
                        if (seniorRealNameSuc) {
                            notifyCallback(false);
                        } else {
                            showIdentityFailDialog(activity);
                        }
                    } else {
                        if (juniorRealNameSuc) {
                            notifyCallback(false);
                        } else {
                            showIdentityFailDialog(activity);
                        }
                    }
                } else { // 认证失败
                    showIdentityFailDialog(activity);
                }
            } else if ("validation".equals(action)) { // 账号验证
                if (102 == code) {
                    notifyCallback(true);
                } else if (600 == code) {
                    try {
                        String ds = data.getStringExtra("ds");
                        String tk = data.getStringExtra("tk");
                        JSONObject obj = new JSONObject();
                        obj.put("ds", ds);
                        obj.put("tk", tk);
                        Logger.info("RiskController#onActivityResult#ACTION_VALIDATION:" + obj.toString());
                        // The two extras are packed as JSON, encoded as UTF-8 Base64 without line
                        // breaks, and stored as passVerify. If this throws, false is still
                        // reported, just without passVerify.
                        String base64 = Base64.encodeToString(obj.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                        walletParams.bundle.putString("passVerify", base64);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyCallback(false);
                } else { // 账号验证失败
                    showAccountVerifyFailDialog(activity);
                }
            }
        } else if (requestCode == 100) { // 账号风险验证
            // Any resultCode is accepted here; a missing RESULT_KEY_CODE becomes -1 and counts as
            // failure, and null data produces no result.
            if (data != null) {
                int errorNo = data.getIntExtra("RESULT_KEY_CODE", -1);
                String errorMsg = data.getStringExtra("RESULT_KEY_MSG");
                if (errorNo != 0) {
                    showVerifyFailDialog(activity);
                } else {
                    notifyCallback(false);
                }
                return;
            }
        }
    }

    /**
     * Shown when the auth activity returns a non-zero code; like the other failure dialogs, it
     * does nothing when walletParams is null.
     */
    public void showVerifyFailDialog(final Activity activity) {
        if (walletParams == null) {
            return;
        }
        Dialog loginDialog = new CommonDialog.Builder()
            .setTitleText("\u9a8c\u8bc1\u5931\u8d25\u63d0\u793a")
            .setContentText("\u8eab\u4efd\u9a8c\u8bc1\u672a\u901a\u8fc7\uff0c\u8bf7\u901a\u8fc7\u9a8c\u8bc1\u540e\u518d\u7ee7\u7eed\u652f\u4ed8")
            .setButtonEntity(new VerifyFailCancelEntity(RiskController.this), new VerifyFailRetryEntity(RiskController.this, activity))
            .build(activity);
        loginDialog.setCancelable(false);
        loginDialog.show();
    }

}
