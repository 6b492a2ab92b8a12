/*
 * Decides whether a page launch may use the lightweight "lite" frame, and supplies helpers around
 * that frame. canLaunchLitePage runs an ordered chain of checks: debug switch, config, A/B switch,
 * app support, light-frame JS path, forced page, runtime readiness and launch source. The chain
 * ends in getLightFramePageFilePath, which prefers a page forced by getForceLitePage and otherwise
 * resolves a configured path under the package directory. Other helpers recognise light-frame
 * containers and fragments, guess MIME types with a JavaScript default, read isOccupyStatusBar
 * from the page config, and send launch and core-ready statistics built from the current app's
 * launch info.
 */
package com.baidu.swan.apps.lightframe.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebViewManager;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.fragment.SwanAppLightFrameFragment;
import com.baidu.swan.apps.core.prehandle.LaunchEventController;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.lightframe.SwanAppLightFrameWebWidget;
import com.baidu.swan.apps.model.ext.SwanExtInfo;
import com.baidu.swan.apps.prepose.util.SwanAppDebugUtil;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.config.PageConfigData;
import com.baidu.swan.apps.runtime.config.SwanAppConfigData;
import com.baidu.swan.apps.scheme.actions.route.SwanAppPageAlias;
import com.baidu.swan.apps.statistic.SwanAppUBCStatistic;
import com.baidu.swan.apps.statistic.event.SwanAppUBCEvent;
import com.baidu.swan.apps.util.SwanAppJSONUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.pms.model.PMSAppInfo;
import com.baidu.swan.utils.SwanAppFileUtils;

import java.io.File;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class SwanAppLightFrameUtil {
    private static final String TAG = "SwanAppLightFrameUtil";

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * A/B key read by isLiteABSwitchOn inside the host app, with false as the default.
     */
    private static final String KEY_LITE_ENABLE = "swan_lite_enable";

    public static final String CLASSIFY_SWAN_LITE = "swan/lite";
    /**
     * Serves both as the viewMode value that forces a lite page in getForceLitePage and as the
     * event value in launchLiteStatistic.
     */
    public static final String LITE_WEBVIEW = "lite";
    public static final String HTML_SUFFIX = ".html";
    public static final String JSON_SUFFIX = ".json";

    /**
     * Fallback returned by guessMimeType when no type can be guessed from the file name.
     */
    public static final String DEFAULT_MIME_TYPE = "application/javascript";

    /**
     * Light-frame script URL. getCdnUrl returns it, the debug page embeds it, and
     * isLightFrameSwanJsCdnUrl compares against it exactly.
     */
    private static final String LIGHT_FRAME_SWAN_JS_CDN_URL =
            "http://smartapps.cn/fake/lite-webview/index.js";
    private static final String PRELOAD_URL = "http://preload.lite.cn";

    /**
     * 判断是否可以启动轻运营页面
     *
     * @param params      scheme参数
     * @param page        page
     * @param baseFileDir 当前包的路径
     * @param configData  config
     * @return boolean
     */
    public static boolean canLaunchLitePage(final String params, String page,
                                            final String baseFileDir, final SwanAppConfigData configData) {
        // Passes canLaunchForUpdate as false, so this overload skips the limit on how an update
        // was launched.
        return canLaunchLitePage(params, page, baseFileDir, configData, false);
    }

    public static boolean canLaunchLitePage(final String params, String page,
                                            final String baseFileDir, final SwanAppConfigData configData,
                                            boolean canLaunchForUpdate) {
        // With the debug switch on, every other check is skipped, including the null-config check.
        if (DEBUG && SwanAppDebugUtil.getLightFrameSwitch()) {
            //debug模式下，最高优先级
            return true;
        }

        if (configData == null) {
            return false;
        }

        if (!isLiteABSwitchOn()) {
            return false;
        }

        //端能力
        PMSAppInfo appInfo = Swan.get().getApp().getInfo().getPmsAppInfo();

        // The app's PMS info must declare lite support; otherwise the normal page path is used.
        if (!SwanExtInfo.get().isSupportLite(appInfo)) {
            return false;
        }

        // Without a light-frame swan JS path the lite page could not run, so launch is refused.
        if (TextUtils.isEmpty(SwanAppCoreRuntime.getInstance().getLightFrameSwanJsPath())) {
            return false;
        }

        // The forced-page check runs before the runtime-ready test, so a forced lite page wins
        // even when the core runtime is already ready.
        if (!TextUtils.isEmpty(getForceLitePage(baseFileDir, page))) {
            return true;
        }

        //coreRuntime ready
        if (SwanAppCoreRuntime.getInstance().isRuntimeReady()) {
            return false;
        }

        //启动方式的限制
        //需要更新时只有通过scheme启动更新才用轻运营框架
        if (canLaunchForUpdate && !Swan.get().getApp().isUpdateBySchemeLaunch()) {
            return false;
        }
        //配置
        //模板存在
        return !TextUtils.isEmpty(
                getLightFramePageFilePath(baseFileDir, params, page, configData));
    }

    /**
     * 获取文件的完整路径
     *
     * @param baseUrl         当前包的路径
     * @param params          路由参数
     * @param litePage        page
     * @param configCharSeq   app 配置
     * @return String
     */
    public static String getLightFramePageFilePath(final String baseUrl, final String params
            , final String litePage, SwanAppConfigData configCharSeq) {
        // Empty params return "" even if a forced page exists; canLaunchLitePage checks the forced
        // page separately before this point.
        if (configCharSeq == null || TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(params)) {
            return "";
        }
        //强制轻运营页面
        String truckFile = getForceLitePage(baseUrl, litePage);
        if (!TextUtils.isEmpty(truckFile)) {
            return truckFile;
        }

        //按配置查找轻运营页面
        String tempLightFramePage = SwanAppPageAlias.checkLitePath(params, configCharSeq);
        if (TextUtils.isEmpty(tempLightFramePage)) {
            return "";
        }

        File f;
        // The separator is added only when missing, so "/pkg/" and "/pkg" with "lite/a.html" both
        // give "/pkg/lite/a.html".
        if (baseUrl.endsWith(File.separator)) {
            f = new File(baseUrl + tempLightFramePage);
        } else {
            f = new File(baseUrl + File.separator + tempLightFramePage);
        }

        if (DEBUG) {
            Log.d(TAG, "getLightFramePageFilePath baseUrl: "
                    + baseUrl + ",litePage: "
                    + tempLightFramePage + ",file exist:" + f.exists());
        }

        // A configured page that is missing on disk counts as not found, which makes
        // canLaunchLitePage return false.
        if (!f.exists()) {
            return "";
        }
        return f.getPath();
    }

    /**
     * 是否是轻运营container
     *
     * @param callbackHandler callbackHandler
     * @return boolean
     */
    public static boolean isLightFrameJsContainer(CallbackHandler callbackHandler) {
        // Handlers that are not ISwanAppWebViewManager get an empty frame name, so the check below
        // returns false for them, and for null.
        String frameName =
                callbackHandler instanceof ISwanAppWebViewManager
                        ? ((ISwanAppWebViewManager) callbackHandler).getFrameName()
                        : "";
        return "swan_app_light_frame".equals(frameName);
    }

    /**
     * 获取轻运营的container
     *
     * @param callbackHandler callbackHandler
     * @return SwanAppLightFrameWebWidget
     */
    public static SwanAppLightFrameWebWidget getLightFrameJsContainer(CallbackHandler callbackHandler) {
        // Returns null for any other handler type, and for null.
        return callbackHandler instanceof SwanAppLightFrameWebWidget
                ? (SwanAppLightFrameWebWidget) callbackHandler : null;
    }

    /**
     * 是不是轻运营的地址
     *
     * @param url 要判断的地址
     * @return boolean
     */
    public static boolean isLightFrameSwanJsCdnUrl(String url) {
        return TextUtils.equals(url, LIGHT_FRAME_SWAN_JS_CDN_URL);
    }

    /**
     * 是否打开AB开关，非手百宿主默认打开
     *
     * @return boolean
     */
    public static boolean isLiteABSwitchOn() {
        // Outside the host app the lite frame is always allowed; inside it, the A/B switch
        // decides, and it is off by default.
        if (!SwanAppUtils.isBaiduBoxApp()) {
            return true;
        }
        return SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(KEY_LITE_ENABLE, false);
    }

    /**
     * 获取文件名对应的MIME类型
     *
     * @param fileName 文件名
     * @return MIME类型
     */
    public static String guessMimeType(String fileName) {
        String mimeType = null;
        try {
            // For example, "a.html" yields text/html, while a name it does not recognise yields
            // null and falls to the default below.
            mimeType = URLConnection.guessContentTypeFromName(fileName);
        } catch (Exception e) {
            // do nothing
        }
        return mimeType != null ? mimeType : DEFAULT_MIME_TYPE;
    }

    /**
     * 顶层是否是轻运营框架的fragment
     *
     * @return boolean
     */
    public static boolean isTopLightFrameFragment() {
        // instanceof is false for null, so having no top light-frame fragment returns false.
        return (SwanAppController.getInstance().getTopLightFrameFragment()
                instanceof SwanAppLightFrameFragment);
    }

    /**
     * 轻运营启动且端没有启动过api的逻辑
     *
     * @return boolean
     */
    public static boolean isLightFrameAndNotLaunchSwanAppPage() {
        // True only while the lite frame has launched and the launch event controller has not yet
        // dispatched its event.
        return Swan.get().getApp().hasLaunchLightFrame() &&
                !LaunchEventController.getInstance().hasDispatchedEvent();
    }

    /**
     * 获取轻量级框架页面的WebViewId
     *
     * @return webViewId String
     */
    public static String getLightFrameWebViewId() {
        // Returns "" when there is no page manager or no SwanAppLightFrameFragment in it.
        ISwanPageManager swanPageManager = SwanAppController.getInstance()
                .getSwanPageManager();
        if (swanPageManager != null) {
            SwanAppLightFrameFragment fragment = swanPageManager
                    .getTopFragment(SwanAppLightFrameFragment.class);
            if (fragment != null) {
                return fragment.getSlaveWebViewId();
            }
        }
        return "";
    }

    /**
     * Sends a "launch" event with value "lite". Its source is "remote-debug" first, then
     * "local-debug", and otherwise the launch origin.
     */
    public static void launchLiteStatistic() {
        SwanAppLaunchInfo.Impl launchInfo = Swan.get().getApp().getInfo();
        SwanAppUBCEvent event = new SwanAppUBCEvent();

        event.mFrom = SwanAppUBCStatistic.getUBCFrom(launchInfo.getAppFrameType());
        event.fillLaunchId(launchInfo.getLaunchId());
        event.mType = "launch";
        event.mValue = LITE_WEBVIEW;
        if (SwanAppDebugUtil.isRemoteDebug(launchInfo.getRemoteDebug())) {
            event.mSource = "remote-debug";
        } else if (SwanAppDebugUtil.isLocalDebug()) {
            event.mSource = "local-debug";
        } else {
            event.mSource = launchInfo.getLaunchFrom();
        }

        event.setData(launchInfo);
        Bundle bundle = launchInfo.getExtraData();
        if (bundle != null) {
            // The "ubc" string from the launch extras is merged into the event's extra info.
            final String ubcFlow = bundle.getString("ubc");
            event.mergeExtInfo(ubcFlow);
        }
        event.addExtLogInfo(SwanAppUBCStatistic.getExtFromLaunchScheme(launchInfo.getLaunchScheme()));
        // Writes a line to the file log before the event is sent.
        SwanAppLog.logToFile(TAG, "launchLightFrame");
        SwanAppUBCStatistic.onEvent(event);
    }

    /**
     * Sends a "coreready" launch event that records the runtime's runtimeReadyTime and the
     * caller's costTime as "dispatchcore".
     */
    public static void runtimeReadyStatistic(long costTime) {
        SwanAppLaunchInfo.Impl launchInfo = Swan.get().getApp().getInfo();
        SwanAppUBCEvent event = new SwanAppUBCEvent();

        event.mFrom = SwanAppUBCStatistic.getUBCFrom(launchInfo.getAppFrameType());
        event.fillLaunchId(launchInfo.getLaunchId());
        event.mType = "launch";
        event.mValue = "coreready";

        if (SwanAppDebugUtil.isRemoteDebug(launchInfo.getRemoteDebug())) {
            event.mSource = "remote-debug";
        } else if (SwanAppDebugUtil.isLocalDebug()) {
            event.mSource = "local-debug";
        } else {
            event.mSource = launchInfo.getLaunchFrom();
        }

        event.setData(launchInfo);
        Bundle bundle = launchInfo.getExtraData();
        if (bundle != null) {
            final String ubcFlow = bundle.getString("ubc");
            event.mergeExtInfo(ubcFlow);
        }
        event.addExt("coreready", String.valueOf(SwanAppCoreRuntime.getInstance()
                .runtimeReadyTime));
        event.addExt("dispatchcore", String.valueOf(costTime));
        event.addExtLogInfo(SwanAppUBCStatistic.getExtFromLaunchScheme(launchInfo.getLaunchScheme()));
        SwanAppUBCStatistic.onEvent(event);
    }

    /**
     * 获取强制轻运营页面
     * 1.baseUrl/page.json 存在
     * 2.baseUrl/page.html 存在
     * 3.viewMode=lite
     *
     * @param baseUrl      baseUrl
     * @param page         page
     * @return html path
     */
    public static String getForceLitePage(String baseUrl, String page) {
        // Example: baseUrl "/pkg" and page "index" check "/pkg/index.json" and "/pkg/index.html";
        // if the JSON has viewMode "lite", the result is "/pkg/index.html".
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(page)) {
            return "";
        }

        File jsonFile;
        File htmlFile;
        if (baseUrl.endsWith(File.separator)) {
            jsonFile = new File(baseUrl + page + JSON_SUFFIX);
            htmlFile = new File(baseUrl + page + HTML_SUFFIX);
        } else {
            jsonFile = new File(baseUrl + File.separator + page + JSON_SUFFIX);
            htmlFile = new File(baseUrl + File.separator + page + HTML_SUFFIX);
        }

        // Both files must exist; a JSON file without its HTML page, or the reverse, gives "".
        if (!jsonFile.exists() || !htmlFile.exists()) {
            return "";
        }

        // An empty or unreadable JSON file gives "".
        String jsonContent = SwanAppFileUtils.readFileData(jsonFile);
        if (TextUtils.isEmpty(jsonContent)) {
            return "";
        }

        // Malformed JSON is ignored and leads to the "" at the end.
        try {
            JSONObject jsonObject = new JSONObject(jsonContent);
            String viewMode = jsonObject.optString("viewMode");
            if (TextUtils.equals(viewMode, LITE_WEBVIEW)) {
                if (DEBUG) {
                    Log.d(TAG, "getForceLitePage success");
                }
                return htmlFile.getPath();
            }
        } catch (JSONException e) {
            // ignore
        }
        return "";
    }

    /**
     * 配置项 isOccupyStatusBar
     *
     * @return isOccupyStatusBar
     */
    public static boolean isImmersionOccupyStatusBar(String baseUrl, String params) {
        // Empty inputs, or a config without the key, count as occupying the status bar.
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(params)) {
            return true;
        }
        // PageConfigData.parseConfig gives the page's config string, and
        // SwanAppJSONUtils.parseString turns it into the object read below.
        JSONObject jsonObject = SwanAppJSONUtils.parseString(PageConfigData.parseConfig(baseUrl, params));
        return jsonObject.optBoolean("isOccupyStatusBar", true);
    }

    /**
     * 轻运营线上地址
     *
     * @return url
     */
    public static String getCdnUrl() {
        return LIGHT_FRAME_SWAN_JS_CDN_URL;
    }

    /**
     * Maps 3 to "gesture" and 4 to "NACloseButton"; every other value, including 0 or a negative
     * number, gives "systemBackButton".
     */
    public static String getCloseType(int gesture) {
        if (gesture == 3) {
            return "gesture";
        } else if (gesture == 4) {
            return "NACloseButton";
        }
        return "systemBackButton";
    }

    /**
     * 返回当前预加载url
     *
     * @return preload url
     */
    public static String getPreloadUrl() {
        // Returns a fixed constant, so every caller gets the same preload URL.
        return PRELOAD_URL;
    }
}
