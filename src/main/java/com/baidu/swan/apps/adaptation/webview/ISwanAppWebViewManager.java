/*
 * Declares the lifecycle, navigation and script contract for a managed web view of type T. It also
 * extends TypedCallbackHandler. onCreate builds the view; loadUrl, reload and the go methods
 * navigate; loadJavaScript injects script; and pause, resume, destroyView, destroy and onDestroy
 * handle suspension and teardown. getDispatcher exposes the scheme dispatcher, and the string
 * constants name frame and white-list kinds.
 */
package com.baidu.swan.apps.adaptation.webview;

import android.app.Activity;

import com.baidu.searchbox.unitedscheme.TypedCallbackHandler;
import com.baidu.searchbox.unitedscheme.UnitedSchemeMainDispatcher;
import com.baidu.swan.apps.core.SwanAppWebPageCallback;
import com.baidu.swan.apps.core.SwanAppWebViewManager;
import com.baidu.swan.apps.core.listener.IOnScrollChangedListener;

/**
 * 管理webView厂各种管控
 */
public interface ISwanAppWebViewManager<T extends ISwanAppWebView> extends TypedCallbackHandler {

    /**
     * These three values share the ai_apps prefix and are told apart by their suffix.
     */
    String FRAME_WHITE_LIST_SWAN_APP = "ai_apps";

    String FRAME_WHITE_LIST_SWAN_APP_WIDGET = "ai_apps_widget";

    String FRAME_WHITE_LIST_SWAN_APP_AD_LANDING = "ai_apps_ad_landing";

    /**
     * Frame name values; a string returned by getFrameName can be compared against them.
     */
    String FRAME_NAME_LIGHT_FRAME = "swan_app_light_frame";

    String FRAME_NAME_WEB_MODE = "swan_app_web_mode_widget";

    String FRAME_NAME_ALLIANCE_LOGIN = "swan_app_alliance_login_widget";

    String FRAME_NAME_ALLIANCE_CHOOSE_ADDRESS = "swan_app_alliance_choose_address_widget";

    String FRAME_NAME_FULL_SCREEN_H5 = "swan_app_full_screen_h5_widget";

    /**
     * 目前使用:分享 内 小程序分享 source
     */
    String SHARE_SOURCE_SWAN_APP = "swan_";

    /**
     * 自行构建webview
     */
    void onCreate();

    /**
     * loadUrl
     *
     * @param url url
     */
    void loadUrl(String url);

    /**
     * reload
     */
    void reload();

    /**
     * goBack
     */
    void goBack();

    /**
     * goForward
     */
    void goForward();

    /**
     * goBackOrForward
     *
     * @param i index
     */
    void goBackOrForward(final int i);

    /**
     * 释放资源
     */
    void destroy();

    /**
     * 获取WebView的配置
     *
     * @return config
     */
    SwanAppWebViewManager.Config getConfig();

    /**
     * 获取webView id
     *
     * @return id
     */
    String getWebViewId();

    /**
     * 获取WebView实体
     *
     * @return webView
     */
    T getWebView();

    /**
     * webView注入js
     *
     * @param javaScript javaScript
     */
    void loadJavaScript(String javaScript);

    /**
     * 获取scheme分发器
     *
     * @return 分发器
     */
    UnitedSchemeMainDispatcher getDispatcher();

    /**
     * 设置WebPageCallback
     *
     * @param webPageCallback webPageCallback
     */
    void setWebPageCallback(SwanAppWebPageCallback webPageCallback);

    /**
     * 获取userAgent
     *
     * @return userAgent
     */
    String getUserAgent();

    /**
     * This pair is separate from pauseWebView and resumeWebView, and the interface states no
     * relation between them, so check the implementation before using one pair in place of the
     * other.
     */
    void onPause();

    void onResume();

    /**
     * 销毁视图
     */
    void destroyView();

    /**
     * 绑定Activity
     *
     * @param activity activity
     */
    void attachActivity(final Activity activity);

    void pauseWebView();

    void resumeWebView();

    /**
     * Declared apart from destroy and destroyView; what it releases is up to the implementation.
     */
    void clear();

    String getFrameName();

    /**
     * Paired with removeOnScrollChangedListener, which detaches a listener added here.
     */
    void addOnScrollChangedListener(IOnScrollChangedListener listener);

    void removeOnScrollChangedListener(IOnScrollChangedListener listener);

    /**
     * Separate from destroy; the interface does not define the order of the two calls.
     */
    void onDestroy();

    /**
     * Takes no arguments; it only signals that the JavaScript has loaded.
     */
    void onJSLoaded();
}
