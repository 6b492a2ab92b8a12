/*
 * Handles a request from a running smart program to open another one. navigateTo checks the JSON
 * arguments and works out the target key and path, and if the screen is locked it waits for an
 * unlock first. The launch step then starts two preparations in parallel: a preload sent through
 * the current app's messenger client, and a pre-download of the target's main and sub packages.
 * Each sets a volatile flag when it succeeds. launchAppIfPrepareReady runs after each one and
 * fires the launch scheme only once both flags are set, with an atomic flag so it launches at most
 * once, while a loading view is shown on the UI thread and removed on each failure or launch path.
 */
package com.baidu.swan.apps.scheme.actions.route;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.searchbox.unitedscheme.SchemeRouter;
import com.baidu.searchbox.unitedscheme.UnitedSchemeEntity;
import com.baidu.searchbox.unitedscheme.utils.UnitedSchemeUtility;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.api.module.lockscreen.LockScreenHelper;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.aps.SwanAppApsUtils;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.aps.preload.SwanAppPreDownload;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.prepose.util.SwanAppDebugUtil;
import com.baidu.swan.apps.process.delegate.observe.event.SwanAppMessengerObserveEvent;
import com.baidu.swan.apps.process.delegate.observe.observer.SwanAppDefaultMessengerObserver;
import com.baidu.swan.apps.process.messaging.client.SwanAppMessengerClient;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.SwanAppJSONUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.SwanLaunchSchemeUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.swan.pms.database.PMSDB;
import com.baidu.swan.pms.model.PMSAppInfo;
import com.baidu.swan.utils.ParserUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * navigateToSmartProgram 接口尝试优化的流程
 */
public class NavigateToSmartProgramOpt {
    private static final String TAG = "NavigateToSmartProgramOpt";
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * Error code reported when the target package cannot be pre-downloaded; the other failures in
     * this class use 1001.
     */
    private static final int ERR_CODE_PKG_DOWNLOAD_FAIL = 1002;
    /**
     * Returned synchronously when there is no current app to navigate from.
     */
    private static final int ERR_CODE_APP_INVISIBLE = 1003;
    /**
     * Milliseconds returned by the preload observer's getTimeoutMillis, handed to the messenger
     * together with the delegation message.
     */
    private static final int PRELOAD_MESSENGER_DELEGATION_TIMEOUT = 3000;

    public static final String KEY_NAVIGATE_TO_APP_OPT = "swan_navigateto_app_opt";
    /**
     * Read once when the class is initialized, from the A/B switch named by the key above,
     * defaulting to false; later switch changes are not seen by this constant.
     */
    public static final boolean IS_OPT_NAVIGATE_TO_APP = SwanAppRuntime.getSwanAppAbTestRuntime()
            .getSwitch(NavigateToSmartProgramOpt.KEY_NAVIGATE_TO_APP_OPT, false);

    public static final String PARAMS_KEY_APP_KEY = "appKey";
    public static final String PARAMS_KEY_PATH = "path";
    public static final String PARAMS_KEY_PKG_TYPE = "pkgType";
    public static final String PARAMS_KEY_FROM = "from";
    public static final String PARAMS_KEY_EXTRA_DATA = "extraData";

    public static final String DEFAULT_VALUE_EMPTY = "";
    /**
     * Channel used as the launch "from" value whenever the caller omits it or passes an empty
     * string.
     */
    public static final String DEFAULT_CHANNEL_NO = "1170000000000000";

    /**
     * Set by the preload observer and by the pre-download success callback, which can run on
     * different threads, hence volatile; launchAppIfPrepareReady needs both to be true.
     */
    private volatile boolean mIsPreloadReady = false;
    private volatile boolean mIsPreDownloadReady = false;
    /**
     * Reset at the start of each launch attempt; compareAndSet in launchAppIfPrepareReady lets
     * only one of the two completion callbacks perform the launch.
     */
    private final AtomicBoolean mIsLaunchStarted = new AtomicBoolean(false);

    /**
     * 进行跳转
     * @param unitedSchemeEntity
     * @param cb
     * @param swanApp 当前小程序
     * @param actionObj actionObj
     * @param schemeCall schemeCall
     * @return true 代表同步出参
     */
    public boolean navigateTo(UnitedSchemeEntity unitedSchemeEntity, final CallbackHandler cb,
                              final SwanApp swanApp, JSONObject actionObj, final String schemeCall) {
        // Synchronous rejections put an error into unitedSchemeEntity.result and return false.
        // Otherwise the method replies 0 right away and returns true, and the real outcome arrives
        // later through cb under schemeCall.
        if (DEBUG) {
            Log.d(TAG, "Navigate to smart program params: " + actionObj);
        }

        if (swanApp == null) {
            unitedSchemeEntity.result = UnitedSchemeUtility.wrapCallbackParams(ERR_CODE_APP_INVISIBLE,
                    "app is not active");
            SwanAppLog.e(TAG, "app is not active, navigate break!");
            return false;
        }

        String appKey = actionObj.optString(PARAMS_KEY_APP_KEY, DEFAULT_VALUE_EMPTY);
        if (TextUtils.isEmpty(appKey)) {
            unitedSchemeEntity.result = UnitedSchemeUtility.wrapCallbackParams(1001,
                    "appKey is empty");
            return false;
        }
        // Both keys go through SwanAppApsUtils.getAppKey before comparing, so the current app
        // cannot navigate to itself even if the keys differ in form.
        if (SwanAppApsUtils.getAppKey(appKey).equals(SwanAppApsUtils.getAppKey(swanApp.getAppId()))) {
            unitedSchemeEntity.result = UnitedSchemeUtility.wrapCallbackParams(1001,
                    "The target program is running now");
            return false;
        }

        boolean isCurrentOnline = SwanAppApsUtils.isOnlinePackage(swanApp.getAppId());
        boolean isTargetOnline = SwanAppApsUtils.isOnlinePackage(appKey);

        String path = actionObj.optString(PARAMS_KEY_PATH, DEFAULT_VALUE_EMPTY);
        // The query must be taken from the raw path before the path is stripped on the next step.
        String query = getQuery(path);

        // For example "/pages/index/?a=1" gives query "a=1" and path "pages/index".
        path = getPathNoQuery(path);

        JSONObject extraData = actionObj.optJSONObject(PARAMS_KEY_EXTRA_DATA);
        int pkgType = actionObj.optInt(PARAMS_KEY_PKG_TYPE, 0);
        // optString applies the default only when the key is absent, so an explicit empty string
        // is replaced by the check below.
        String from = actionObj.optString(PARAMS_KEY_FROM, DEFAULT_CHANNEL_NO);
        if (TextUtils.isEmpty(from)) {
            from = DEFAULT_CHANNEL_NO;
        }

        // allow current debug app navigateto all apps
        if (!DEBUG || !SwanAppDebugUtil.getCanNavigateToDevApp()) {
            // legal case: release --> release / debug app --> debug app
            if (isCurrentOnline) {
                // current app is release app, target app is not release
                if (!isTargetOnline) {
                    // This release-to-release rule is bypassed only when DEBUG is on and
                    // SwanAppDebugUtil allows navigating to dev apps.
                    unitedSchemeEntity.result = UnitedSchemeUtility.wrapCallbackParams(
                            1001, "release app can not open unreleased app");
                    return false;
                }
                // current app is release app, but target app version is not release
                if (pkgType != 0) {
                    unitedSchemeEntity.result = UnitedSchemeUtility.wrapCallbackParams(
                            1001, "release app can not open unreleased app");
                    return false;
                }
            }
        }

        // Only an online target key gets a suffix. pkgType 2 or 3 maps to "_trial", 1 maps to
        // "_dev", and 0 or any other value leaves the key unchanged; for example "abc" with
        // pkgType 1 becomes "abc_dev".
        String realTargetAppKey = appKey;
        if (isTargetOnline) {
            switch (pkgType) {
                case 2:
                    realTargetAppKey += "_trial";
                    break;
                case 3:
                    realTargetAppKey += "_trial";
                    break;
                case 1:
                    realTargetAppKey += "_dev";
                    break;
                default:
                    break;
            }
        }

        if (LockScreenHelper.isScreenLocked()) {
            // Copied into final locals so the anonymous unlock callback can capture them.
            final String path1 = path;
            final String query1 = query;
            final JSONObject extraData1 = extraData;
            final String from1 = from;
            final String realTargetAppKey1 = realTargetAppKey;
            // Navigation resumes only if unlocking succeeds; otherwise the async callback receives
            // 1001 with no message.
            LockScreenHelper.unlockScreenWithTimeoutFallback(Swan.get().getActivity(),
                    new TypedCallback<Boolean>() {
                        @Override
                        public void onCallback(Boolean unlocked) {
                            if (unlocked) {
                                navigateWithPreloadAndPreDownload(swanApp, cb, schemeCall, realTargetAppKey1,
                                        path1, query1, extraData1, from1);
                            } else {
                                cb.handleSchemeDispatchCallback(schemeCall, UnitedSchemeUtility.wrapCallbackParams(
                                        1001).toString());
                            }
                        }
                    }
            );
            // Success is returned synchronously before the unlock completes; the real result
            // follows later through cb.
            UnitedSchemeUtility.callCallback(cb, unitedSchemeEntity,
                    UnitedSchemeUtility.wrapCallbackParams(0));
            return true;
        }

        navigateWithPreloadAndPreDownload(swanApp, cb, schemeCall, realTargetAppKey, path, query, extraData, from);
        UnitedSchemeUtility.callCallback(cb, unitedSchemeEntity,
                UnitedSchemeUtility.wrapCallbackParams(0));

        return true;
    }

    /**
     * 先尝试同时进行预加载、预下载，后进行跳转
     * @param swanApp 当前小程序
     * @param cb cb
     * @param schemeCall 用于回调的 cb
     * @param appKey appKey
     * @param path path
     * @param query query
     * @param extraData extraData
     * @param from from
     */
    private void navigateWithPreloadAndPreDownload(final SwanApp swanApp, final CallbackHandler cb,
                                                   final String schemeCall, String appKey, String path, String query,
                                                   JSONObject extraData, String from) {
        // Wraps the public overload with a callback that forwards each status and message to the
        // scheme callback, and asks for the host to be checked and replaced from package metadata.
        Uri launchUri = buildEmbeddedLaunchScheme(swanApp, appKey, path, query, extraData, from);
        navigateWithPreloadAndPreDownload(swanApp, launchUri, new Callback<SwanApiResult>() {
            @Override
            public void onCallback(SwanApiResult swanApiResult) {
                cb.handleSchemeDispatchCallback(schemeCall,
                        UnitedSchemeUtility.wrapCallbackParams(swanApiResult.status, swanApiResult.message
                        ).toString());
            }

            @Override
            public boolean needCheckAndReplaceHost() {
                return true;
            }
        });
    }

    /**
     * 先尝试同时进行预加载、预下载，后进行跳转
     * @param swanApp 当前小程序
     * @param launchUri 用于跳转的 scheme
     * @param callback 跳转过程信息会通过 callback 返回
     */
    public void navigateWithPreloadAndPreDownload(final SwanApp swanApp, final Uri launchUri,
                                                  final Callback<SwanApiResult> callback) {
        // Without a callback there is nowhere to report, so nothing is started and no loading view
        // is shown.
        if (callback == null) {
            return;
        }
        if (!swanApp.available()) {
            callback.onCallback(new SwanApiResult(1001, "app unavailable"));
            return;
        }
        if (launchUri == null) {
            callback.onCallback(new SwanApiResult(1001, "launch scheme empty"));
            return;
        }

        // The encoded path has the form "/appId/page/path": its first segment becomes appId and
        // the rest becomes appPath for the pre-download.
        Pair<String, String> appIdAndPath = getAppIdAndPath(launchUri.getEncodedPath());
        final String appId = appIdAndPath.first;
        if (TextUtils.isEmpty(appId)) {
            callback.onCallback(new SwanApiResult(1001,
                    "launch scheme error: appId is empty"));
            return;
        }
        final String appPath = appIdAndPath.second;

        final SwanAppController controller = SwanAppController.getInstance();
        // Reset before either preparation starts, so a launch claimed by an earlier attempt on
        // this instance does not block this one.
        mIsLaunchStarted.set(false);
        showLoadingView(controller);

        // The delegation message carries an empty bundle; the delegation class alone identifies
        // the work to run.
        Bundle msg = new Bundle();
        SwanAppMessengerClient msgClient = swanApp.getMsgClient();
        // This check comes after the loading view has been posted, so this exit must remove the
        // loading view again.
        if (msgClient == null) {
            hideLoadingView(controller);
            callback.onCallback(new SwanApiResult(
                    1001, "app unavailable"));
            return;
        }
        final long preloadStartTime = System.currentTimeMillis();
        // Any event delivered to this observer marks the preload as ready; the event's contents
        // are not inspected.
        SwanAppDefaultMessengerObserver observer = new SwanAppDefaultMessengerObserver() {
            @Override
            public void onEvent(SwanAppMessengerObserveEvent event) {
                if (DEBUG) {
                    Log.d(TAG, "time cost by preload: " + (System.currentTimeMillis() - preloadStartTime));
                }
                mIsPreloadReady = true;
                launchAppIfPrepareReady(swanApp, controller, launchUri, callback);
            }

            @Override
            public long getTimeoutMillis() {
                return PRELOAD_MESSENGER_DELEGATION_TIMEOUT;
            }
        };

        msgClient.sendDelegationMessage(msg, TryPreloadMessengerDelegation.class, observer);
        if (DEBUG) {
            Log.d(TAG, "time cost by send preload msg: " + (System.currentTimeMillis() - preloadStartTime));
        }

        final long preDownloadStartTime = System.currentTimeMillis();
        // Runs alongside the preload request, and either one may finish first; both success paths
        // go through launchAppIfPrepareReady.
        SwanAppPreDownload.preDownloadMainAndSubPackage(appId, appPath, "13",
                new SwanAppPreDownload.DownloadCallback() {
                    @Override
                    public void swanAppIdInvalid() {
                        // An invalid id ends the attempt without a launch; the pre-download flag
                        // stays false, so launchAppIfPrepareReady never proceeds.
                        hideLoadingView(controller);
                        callback.onCallback(new SwanApiResult(1001,
                                "app unavailable"));
                    }

                    @Override
                    public void preDownloadSuccess() {
                        if (DEBUG) {
                            Log.d(TAG, "time cost by pre download: " +
                                    (System.currentTimeMillis() - preDownloadStartTime));
                        }
                        mIsPreDownloadReady = true;
                        launchAppIfPrepareReady(swanApp, controller, launchUri, callback);
                    }

                    @Override
                    public void preDownloadFailed(int code) {
                        hideLoadingView(controller);
                        // The toast is posted to the UI thread rather than shown directly from
                        // this callback.
                        SwanAppUtils.postOnUi(new Runnable() {
                            @Override
                            public void run() {
                                UniversalToast.makeText(AppRuntime.getAppContext(),
                                        R.string.swanapp_tip_package_unavailable
                                ).showToast();
                            }
                        });

                        callback.onCallback(new SwanApiResult(ERR_CODE_PKG_DOWNLOAD_FAIL,
                                "pkg download fail"));
                    }
                });
    }

    /**
     * 等到所有的 Prepare 完成后，进行跳转
     * @param curSwanApp 当前小程序
     * @param controller SwanAppController，用于进行 loading 相关的操作
     * @param launchUri scheme
     * @param callback 跳转过程信息会通过 callback 返回
     */
    private void launchAppIfPrepareReady(SwanApp curSwanApp, SwanAppController controller, Uri launchUri,
                                         Callback<SwanApiResult> callback) {
        // Preload and pre-download run in parallel, and each success path calls this method, so
        // the launch happens only once both volatile flags are true. Only the first caller that sees
        // both flags set claims the launch.
        if (!mIsPreloadReady || !mIsPreDownloadReady || !mIsLaunchStarted.compareAndSet(false, true)) {
            return;
        }

        // Visibility is checked only after both preparations, at the moment the launch would
        // actually happen.
        if (curSwanApp.isAppInvisible()) {
            hideLoadingView(controller);
            callback.onCallback(new SwanApiResult(
                    1001, "app is invisible"));
            SwanAppLog.e(TAG, "app is invisible, navigate break!");
            return;
        }

        Uri schemeToLaunch = launchUri;
        if (callback.needCheckAndReplaceHost()) {
            if (DEBUG) {
                Log.d(TAG, "check and replace host: " + launchUri);
            }
            // The first path segment is the target app key; it is looked up in the local package
            // database to find the app's category.
            PMSAppInfo appInfo = PMSDB.getInstance().querySwanApp(
                    launchUri.getPathSegments().get(0));
            if (appInfo == null || TextUtils.isEmpty(appInfo.appId)) {
                hideLoadingView(controller);
                callback.onCallback(new SwanApiResult(
                        1001, "app info error"));
                SwanAppLog.e(TAG, "app info error, navigate break!");
                return;
            }

            // category 1 is a swan game
            if (appInfo.appCategory == 1) {
                // Only the authority changes; the path and query, including _baiduboxapp, are
                // kept.
                schemeToLaunch = schemeToLaunch.buildUpon().authority("swangame")
                        .build();
            } else {
                schemeToLaunch = schemeToLaunch.buildUpon().authority("swan")
                        .build();
            }
        }

        if (DEBUG) {
            Log.d(TAG, "Navigate to smart program launch scheme: " + schemeToLaunch);
        }
        // invokeScheme's boolean maps to 0 on success and 1001 on failure; either way the loading
        // view is removed before reporting.
        boolean launchRet = SchemeRouter.invokeScheme(AppRuntime.getAppContext(), schemeToLaunch,
                "inside");
        hideLoadingView(controller);
        int errcode = launchRet ? 0 :
                1001;
        callback.onCallback(new SwanApiResult(errcode));
    }

    /**
     * 显示 loading
     * @param controller SwanAppController
     */
    private void showLoadingView(final SwanAppController controller) {
        // Loading-view calls are posted to the UI thread because they are called from preparation
        // callbacks as well as from the caller's thread.
        SwanAppUtils.postOnUi(new Runnable() {
            @Override
            public void run() {
                controller.showLoadingView();
            }
        });
    }

    /**
     * 隐藏 loading
     * @param controller SwanAppController
     */
    private void hideLoadingView(final SwanAppController controller) {
        // Posted the same way as showLoadingView, so a hide queued after a show runs after it.
        SwanAppUtils.postOnUi(new Runnable() {
            @Override
            public void run() {
                controller.removeLoadingView();
            }
        });
    }

    /**
     * 根据目标 app 情况和当前小程序的情况构建 scheme
     * @param curSwanApp 当前小程序
     * @param appKey appKey
     * @param path path
     * @param query query
     * @param extraData extraData
     * @param from from
     * @return scheme uri
     */
    private Uri buildEmbeddedLaunchScheme(SwanApp curSwanApp, String appKey, String path, String query,
                                          JSONObject extraData, String from) {
        JSONObject ext = new JSONObject();
        try {
            ext.put("from", from);
            ext.put(PARAMS_KEY_EXTRA_DATA, extraData == null ? new JSONObject() : extraData);
            JSONObject preParams = new JSONObject();
            preParams.put("pre_appid", curSwanApp.getAppId());
            preParams.put("pre_source", getRootSource(curSwanApp));
            ext.put("ubc", preParams);
            ext.put("srcAppId", curSwanApp.getAppId());
            ext.put("srcAppPage", SwanAppPageParam.buildPageWithParams(
                    SwanAppUtils.getCurSwanAppPageParam()));
            JSONObject sys = new JSONObject();
            sys.put("sessionId", curSwanApp.getSessionId());
            sys.put("attachedInfo", attachInfoToParams(curSwanApp, from));
            ext.put("sysExt", sys);
            // Adds search-log fields to the same ext object through NavigateToSmartProgramAction.
            NavigateToSmartProgramAction.addSearchLogToExtPart(ext);
        } catch (JSONException e) {
            if (DEBUG) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }

        // The authority here is always "swan"; launchAppIfPrepareReady may swap it to "swangame"
        // based on the package category.
        return new Uri.Builder().scheme(SwanLaunchSchemeUtils.SCHEME).encodedAuthority("swan")
                .encodedPath(appKey).appendEncodedPath(path).encodedQuery(query)
                .appendQueryParameter("_baiduboxapp", ext.toString())
                .build();
    }

    /**
     * @param curSwanApp 当前小程序
     * @param from from
     * @return params
     */
    private JSONObject attachInfoToParams(SwanApp curSwanApp, String from) {
        JSONObject attachedInfo = new JSONObject();

        // Reads the launch info of the app returned by Swan.get().getApp(), not from curSwanApp.
        SwanAppLaunchInfo launchInfo = Swan.get().getApp().getInfo();
        // The launch type is stored in string form.
        String packageType = String.valueOf(launchInfo.getType());
        String originAppkey = launchInfo.getAppId();

        SwanAppJSONUtils.setValue(attachedInfo, "originAppkey", originAppkey);
        SwanAppJSONUtils.setValue(attachedInfo, "originPkgType", packageType);
        SwanAppJSONUtils.setValue(attachedInfo, "originAppType",
                SwanAppRuntime.getSwanDisplayRuntime().getDisplayMode());
        SwanAppJSONUtils.setValue(attachedInfo, "originFrom", from);
        return attachedInfo;
    }

    /**
     * @param swanApp 当前小程序
     * @return rootSource
     */
    protected String getRootSource(SwanApp swanApp) {
        // Starts from launchFrom, or "NA" when that is empty. A "pre_source" entry in the "ubc"
        // extra JSON overrides it, with the earlier value passed as the fallback; for example
        // launchFrom "" with ubc {"pre_source":"x"} yields "x".
        SwanAppLaunchInfo launchInfo = swanApp.getInfo();
        String source = launchInfo.getLaunchFrom();
        if (TextUtils.isEmpty(source)) {
            source = "NA";
        }
        Bundle extra = launchInfo.getExtraData();
        String extraJsonStr = extra != null ? extra.getString("ubc") : DEFAULT_VALUE_EMPTY;
        JSONObject extraJson = SwanAppJSONUtils.parseString(extraJsonStr);
        source = ParserUtils.parse(extraJson, "pre_source", source);

        return source;
    }

    /**
     * @param path path
     * @return path without query
     */
    private String getPathNoQuery(String path) {
        // A bare "/" counts as no path.
        if (TextUtils.isEmpty(path)) {
            return DEFAULT_VALUE_EMPTY;
        }
        if (path.length() == 1 && path.charAt(0) == '/') {
            return DEFAULT_VALUE_EMPTY;
        }
        int queryIdx = path.indexOf("?");
        // Only one leading slash and one trailing slash are removed; for example "//a" becomes
        // "/a".
        int pathStartIdx = path.charAt(0) == '/' ? 1 : 0;
        int pathEndIdx = queryIdx < 0 ? path.length() : queryIdx;
        String pathNoQuery = path.substring(pathStartIdx, pathEndIdx);
        return pathNoQuery.endsWith("/") ? pathNoQuery.substring(0, pathNoQuery.length() - 1) :
                pathNoQuery;
    }

    /**
     * @param path path
     * @return query
     */
    private String getQuery(String path) {
        if (TextUtils.isEmpty(path)) {
            return DEFAULT_VALUE_EMPTY;
        }
        // The query is everything after the first '?'; for example "p?a=1" gives "a=1", while "p?"
        // and "p" both give "".
        int queryIdx = path.indexOf("?");
        return queryIdx < 0 || queryIdx == path.length() - 1 ? DEFAULT_VALUE_EMPTY :
                path.substring(queryIdx + 1);
    }

    /**
     * @param path path
     * @return appId 和 appPath 组成的 Pair
     */
    private Pair<String, String> getAppIdAndPath(String path) {
        // For example "/abc_trial/pages/index/" gives ("abc_trial", "pages/index"), and "/abc"
        // gives ("abc", "").
        if (TextUtils.isEmpty(path) || (path.charAt(0) == '/' && path.length() == 1)) {
            return new Pair<>(DEFAULT_VALUE_EMPTY, DEFAULT_VALUE_EMPTY);
        }

        if (path.charAt(0) == '/') {
            path = path.substring(1);
        }
        int secondSlashIdx = path.indexOf("/");
        if (secondSlashIdx < 0) {
            return new Pair<>(path, DEFAULT_VALUE_EMPTY);
        }

        int pathStartIdx = secondSlashIdx;
        String appPath = path.substring(pathStartIdx);
        // A path that ends right after the app id, such as "abc/", leaves just "/", which becomes
        // an empty app path.
        if (TextUtils.isEmpty(appPath) || (appPath.charAt(0) == '/' && appPath.length() == 1)) {
            appPath = DEFAULT_VALUE_EMPTY;
        } else {
            appPath = appPath.substring(1);
        }
        appPath = appPath.endsWith("/") ? appPath.substring(0, appPath.length() - 1) : appPath;

        int appIdStartIdx = 0;
        int appIdEndIdx = secondSlashIdx;
        String appId = path.substring(appIdStartIdx, appIdEndIdx);

        return new Pair<>(appId, appPath);
    }

    /**
     * 回调接口
     * @param <MsgType> 消息类型
     */
    public interface Callback<MsgType> {
        /**
         * Receives the status and message of an attempt, with 0 meaning the launch scheme was
         * invoked successfully.
         */
        void onCallback(MsgType msg);

        /**
         * When this returns true, launchAppIfPrepareReady looks the target up in PMSDB and sets
         * the authority to "swan" or "swangame". When it returns false, the URI is launched as
         * given.
         */
        boolean needCheckAndReplaceHost();
    }
}
