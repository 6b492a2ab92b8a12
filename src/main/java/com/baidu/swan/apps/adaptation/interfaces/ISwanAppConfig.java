/*
 * Declares what a host application must supply to the mini-program runtime: service endpoint URLs,
 * theme resource ids, build and debug information, process settings, agreement and login state,
 * and a few host actions such as statistics setup and a floating view. Every member except the
 * constant is abstract, so callers see only what the host's implementation returns. The interface
 * itself imposes no order of calls.
 */
package com.baidu.swan.apps.adaptation.interfaces;

import android.content.Context;
import android.os.Message;

import com.baidu.swan.apps.media.audio.AudioBGPlayerParams;
import com.baidu.swan.apps.process.messaging.service.SwanProcessReuseStrategy;

import java.util.Map;

/**
 * 小程序配置信息
 *
 */
public interface ISwanAppConfig {
    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * shared by every implementation; nothing in this interface ties it to the value
     * getSwanAppProcessQuantity returns.
     */
    int DEFAULT_SWAN_PROCESS_COUNT = 6;

    String getSwanIdUrl();

    String getAppInfoDataUrl();

    String getSwanAppUpdateUrl();

    String getSwanAppResetUrl();

    String getSwanAppCommonAiUrl();

    String getCommentBosServiceUrl();

    String getOpenDataUrl();

    /**
     * Returns an int theme identifier rather than a URL, and so does
     * getFadeAnimationActivityTheme.
     */
    int getApplicationThemeWithDarkModeConfig();

    int getFadeAnimationActivityTheme();

    String getRelatedSwanApps();

    String getLandscapeDeviceDataUrl();

    String getBulkDeleteHistoryDataUrl();

    String getFetchHistoryDataUrl();

    String getReportHistoryDataUrl();

    /**
     * Strings are immutable, so any parameters added here appear only in the returned value, which
     * callers must use in place of the argument.
     */
    String addParams(String url);

    String getPMSServerUrl();

    String getPMSBdTLSServerUrl();

    String getAccreditDataUrl();

    String getAuthorizeUrl();

    String getLoginUrl();

    float getDeviceDensity(Context context);

    String getDefaultErrorUrl();

    String getPrivacyAgreementUrl();

    String getServiceAgreementUrl();

    boolean isUserAgreementConfirmed();

    String getExceptionUploadBosAuthUrl();

    // 鉴权密钥的名字
    String getAuthorizeKeyPath();

    int getCurrentFontSizeLevel();

    String getCheckSessionUrl();

    String getCheckNewMessUrl();

    String getCheckBdussUrl();

    String getFollowStatusUrl();

    boolean needMoveHostTaskToFrontWhenBack();

    String getOpenIdUrl();

    String getHostApiKey();

    /**
     * The interface does not force isDebug and isReleaseConfig to be opposites; each is read
     * separately.
     */
    boolean isDebug();

    boolean isReleaseConfig();

    long getHostAppLaunchTime();

    boolean isMobileDebugOn();

    void initMobstat();

    void updateMobstatMsg();

    void showFloatView(Message msg, AudioBGPlayerParams params);

    SwanProcessReuseStrategy getProcessReuseStrategy();

    int getSwanAppProcessQuantity();

    String getCommitId();

    String getBuildTime();

    String getZeusVersion(Context context);

    String getExtensionName();

    String getQueryBookshelfUrl();

    String getInsertBookshelfUrl();

    String getUpdateBookshelfUrl();

    String getDeleteBookshelfUrl();

    String getPayFloatLayerSchemeUrl();

    boolean hostEnableNAView();

    String getFaceResultVerifyUrl();

    String getNavigateToSmartAppUrl();

    String getHomeSwanLaunchRecommendUrl();

    String getTakeCouponsUrl();

    String getPlatformCouponListUrl();

    String getUserCouponListUrl();

    /**
     * This and the next two task URL methods take a parameter map, so unlike the other URL getters
     * their result can vary with the caller's values.
     */
    String getTaskVerifyUrl(Map<String, String> params);

    String getTaskRewardUrl(Map<String, String> params);

    String getTaskInfoUrl(Map<String, String> params);

    String getLaunchActivityClassName();
}
