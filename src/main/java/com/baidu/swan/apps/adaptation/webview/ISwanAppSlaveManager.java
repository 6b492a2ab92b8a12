/*
 * Declares the contract for a page-level manager that extends web view management with slide
 * configuration and touch handling. On top of ISwanAppWebViewManager it adds attaching to a parent
 * FrameLayout with a WindowConfig, visibility and back handling, route and path identity,
 * page-ready and first-paint signals, code cache status, and inserting, updating and removing
 * embedded web view widgets described by WWWParams. The two int constants are the values to
 * compare getSlaveType against.
 */
package com.baidu.swan.apps.adaptation.webview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppSlideConfigurator;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppTouchEventConsumer;
import com.baidu.swan.apps.adaptation.webview.impl.WebViewPaintTiming;
import com.baidu.swan.apps.component.context.SwanAppComponentContext;
import com.baidu.swan.apps.core.listener.ISwanAppWebViewWidgetListener;
import com.baidu.swan.apps.core.listener.IWebViewWidgetChangeListener;
import com.baidu.swan.apps.core.turbo.PageReadyEvent;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.pullrefresh.PullToRefreshBaseWebView;
import com.baidu.swan.apps.runtime.config.WindowConfig;
import com.baidu.swan.apps.scheme.actions.www.WWWParams;
import com.baidu.swan.apps.view.narootview.SwanAppNARootViewManager;

/**
 * Slave中管理NA和WebView
 */
public interface ISwanAppSlaveManager<T extends ISwanAppWebView> extends ISwanAppWebViewManager<T>,
        ISwanAppSlideConfigurator, ISwanAppTouchEventConsumer {

    /**
     * 0 and 1 are just distinct codes; compare getSlaveType with these constants rather than with
     * literals.
     */
    int SLAVE_TYPE_WEBVIEW = 0;

    int SLAVE_TYPE_NA = 1;

    /**
     * Takes the same parent and WindowConfig as addToParent, but it is a separate call; the
     * interface does not say which must come first.
     */
    void setBackgroundColor(final FrameLayout parent, final WindowConfig windowConfig);

    void addToParent(FrameLayout parent, WindowConfig windowConfig);

    boolean hasTriggeredFmp();

    void setSlaveVisibility(int visibility);

    int getSlaveType();

    void checkInputMethod();

    boolean hasParent();

    SwanAppComponentContext getComponentContext();

    boolean handleBackPressed();

    /**
     * Stores the page parameters that this manager uses for the page.
     */
    void setPageParam(SwanAppPageParam pageParam);

    void onPrePageReadyEventDispatch(PageReadyEvent event);

    ISwanAppWebViewWidget getWebViewWidget();

    /**
     * Paired with getRouteId; setPathWithQuery and getPathWithQuery form a second such pair.
     */
    void setRouteId(String routeId);

    String getRouteId();

    void setPathWithQuery(String pathWithQuery);

    String getPathWithQuery();

    /**
     * Returns a boolean result, unlike most of the other setters, which return nothing.
     */
    boolean setBackgroundTextStyle(int textStyle);

    /**
     * Receives the frame id and a time value, ckTime, for the first native component inserted into
     * the page.
     */
    void onFirstNAComponentInsert(String frameId, long ckTime);

    /**
     * The parameters follow the same order as Android's WebView.loadDataWithBaseURL.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                             String historyUrl);

    int getCodeCacheStatus();

    /**
     * Finds a widget by frame name, whereas getWebViewWidget takes no argument.
     */
    ISwanAppWebViewWidget getWindowWebViewWidget(String frameName);

    /**
     * Insert, update and remove all take WWWParams and return a boolean, so callers can check the
     * result of each call.
     */
    boolean insertWebViewWidget(WWWParams wwwParams);

    boolean updateWebViewWidget(WWWParams wwwParams);

    boolean removeWebViewWidget(WWWParams wwwParams);

    void addView(ViewGroup coverChild, View child);

    WebViewPaintTiming getPaintTiming();

    /**
     * Paired with getWebViewWidgetChangeListener, which returns the listener stored here.
     */
    void setWebViewWidgetChangeListener(IWebViewWidgetChangeListener listener);

    /**
     * 获取corner视图的pull to refresh wrapper
     *
     * @return pull to refresh wrapper
     */
    PullToRefreshBaseWebView getPullToRefreshWebView();

    /**
     * Reports whether the T7 web view is in use, as a boolean.
     */
    boolean isT7WebView();

    /**
     * 获取NA容器的root view
     *
     * @return {@link SwanAppNARootViewManager}
     */
    SwanAppNARootViewManager getNARootViewManager();

    IWebViewWidgetChangeListener getWebViewWidgetChangeListener();

    /**
     * 添加swan wedview widget listener
     */
    void setSwanAppWebViewWidgetListener(
            final ISwanAppWebViewWidgetListener swanAppWebViewWidgetListener);
}
