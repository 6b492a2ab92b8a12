/*
 * Each widget takes its id as a string from one counter shared by all instances, so the first is
 * "100", the next "101", and so on. The constructor wraps the given context in a
 * MutableContextWrapper, which lets attachActivity later swap in a non-null activity as the base
 * context, and it calls onInitConfig before createWebView, so a subclass adjusts the config before
 * its web view exists. loadUrl, goBack, handleBackPressed and destroy go straight to the
 * NgWebView; loadDataWithBaseURL loads only the base url, and goBackOrForward acts only on
 * negative steps, so -2 means two goBack calls while a positive count does nothing. addView
 * returns at once on a null parent or child; otherwise it removes the child from any old parent,
 * adds it at full size and sets hasParent. FmpDataRecorder keeps the first type and event it is
 * given unless a later call passes force.
 */
package com.baidu.swan.apps.core.slave;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.browser.sailor.BdSailorWebViewClientExt;
import com.baidu.searchbox.unitedscheme.UnitedSchemeMainDispatcher;
import com.baidu.swan.apps.adaptation.webview.ISwanAppSlaveManager;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebViewWidget;
import com.baidu.swan.apps.adaptation.webview.impl.WebViewPaintTiming;
import com.baidu.swan.apps.component.context.SwanAppComponentContext;
import com.baidu.swan.apps.core.SwanAppWebPageCallback;
import com.baidu.swan.apps.core.SwanAppWebViewManager;
import com.baidu.swan.apps.core.container.NgWebView;
import com.baidu.swan.apps.core.listener.IOnScrollChangedListener;
import com.baidu.swan.apps.core.listener.ISwanAppWebViewWidgetListener;
import com.baidu.swan.apps.core.listener.IWebViewWidgetChangeListener;
import com.baidu.swan.apps.core.turbo.PageReadyEvent;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.performance.UbcFlowEvent;
import com.baidu.swan.apps.pullrefresh.PullToRefreshBaseWebView;
import com.baidu.swan.apps.runtime.config.WindowConfig;
import com.baidu.swan.apps.scheme.actions.www.WWWParams;
import com.baidu.swan.apps.view.narootview.SwanAppNARootViewManager;
import com.baidu.webkit.sdk.WebResourceRequest;
import com.baidu.webkit.sdk.WebResourceResponse;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the Swan runtime's web view widget (a page's kernel web view with its clients,
 * paint timings and presenter). No kernel renders here: the web view keeps the urls it is asked
 * to load, the widget keeps its page's id, path, params and listeners, and the kernel's callbacks
 * are never raised.
 */
public class SwanAppWebViewWidget implements ISwanAppSlaveManager<NgWebView>, ISwanAppWebViewWidget,
        com.baidu.searchbox.unitedscheme.CallbackHandler {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(100);

    protected final ContextWrapper mContext;
    protected NgWebView mNgWebView;
    protected final DomainErrorView mDomainErrorView = new DomainErrorView();
    protected final WebViewPaintTiming mPaintTiming = new WebViewPaintTiming();
    protected final FmpDataRecorder mFmpDataRecorder = new FmpDataRecorder();
    protected final SlavePresenter mSlavePresenter = new SlavePresenter();
    protected ISwanAppWebViewWidgetListener mWebViewWidgetListener;
    protected int mResizeStatusBarHeight;

    private final String mWebViewId = String.valueOf(NEXT_ID.getAndIncrement());
    private final SwanAppWebViewManager.Config mConfig = new SwanAppWebViewManager.Config();
    private final UnitedSchemeMainDispatcher mDispatcher = new UnitedSchemeMainDispatcher();
    private WebViewWidgetClient mClient;
    private BdSailorWebViewClientExt mClientExt;
    private IWebViewWidgetChangeListener mChangeListener;
    private Activity mActivity;
    private String mRouteId;
    private String mPathWithQuery;
    private boolean mHasParent;

    public SwanAppWebViewWidget(Context context) {
        mContext = new MutableContextWrapper(context);
        onInitConfig(mConfig);
        createWebView();
    }

    protected void createWebView() {
        mNgWebView = new NgWebView(mContext);
    }

    protected void onInitConfig(SwanAppWebViewManager.Config config) {
    }

    /** Cookies are the kernel's; the host's are synced to it before a load (none to sync here). */
    protected void syncCookieIfNeeded(Context context) {
    }

    protected boolean shouldCheckWebDomain() {
        return true;
    }

    protected boolean shouldCheckWebviewWhiteList() {
        return true;
    }

    /** The kernel's code cache for a url: there is no kernel here. */
    protected void tryToEnableCodeCache(String url) {
    }

    public void setExternalWebViewClient(WebViewWidgetClient client) {
        mClient = client;
    }

    public void setExternalWebViewClientExt(BdSailorWebViewClientExt clientExt) {
        mClientExt = clientExt;
    }

    public String getCurrentPageUrl() {
        return mNgWebView == null ? null : mNgWebView.getUrl();
    }

    @Override
    public boolean isSlidable(MotionEvent event) {
        return true;
    }

    @Override
    public void loadUrl(String url) {
        syncCookieIfNeeded(mContext);
        mNgWebView.loadUrl(url);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void goBack() {
        mNgWebView.goBack();
    }

    @Override
    public void goForward() {
    }

    @Override
    public void goBackOrForward(int steps) {
        for (int i = 0; i < -steps; i++) {
            mNgWebView.goBack();
        }
    }

    @Override
    public void destroy() {
        mNgWebView.destroy();
    }

    @Override
    public SwanAppWebViewManager.Config getConfig() {
        return mConfig;
    }

    @Override
    public String getWebViewId() {
        return mWebViewId;
    }

    @Override
    public NgWebView getWebView() {
        return mNgWebView;
    }

    @Override
    public void loadJavaScript(String javaScript) {
    }

    @Override
    public UnitedSchemeMainDispatcher getDispatcher() {
        return mDispatcher;
    }

    @Override
    public void setWebPageCallback(SwanAppWebPageCallback webPageCallback) {
    }

    @Override
    public String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroyView() {
    }

    @Override
    public void attachActivity(Activity activity) {
        mActivity = activity;
        if (activity != null) {
            ((MutableContextWrapper) mContext).setBaseContext(activity);
        }
    }

    @Override
    public void pauseWebView() {
    }

    @Override
    public void resumeWebView() {
    }

    @Override
    public void clear() {
    }

    @Override
    public String getFrameName() {
        return FRAME_WHITE_LIST_SWAN_APP;
    }

    @Override
    public void addOnScrollChangedListener(IOnScrollChangedListener listener) {
    }

    @Override
    public void removeOnScrollChangedListener(IOnScrollChangedListener listener) {
    }

    @Override
    public void onDestroy() {
        destroy();
    }

    @Override
    public void onJSLoaded() {
    }

    @Override
    public void handleSchemeDispatchCallback(String callback, String data) {
    }

    @Override
    public void setBackgroundColor(FrameLayout parent, WindowConfig windowConfig) {
    }

    @Override
    public void addToParent(FrameLayout parent, WindowConfig windowConfig) {
        addView(parent, mNgWebView.covertToView());
    }

    @Override
    public boolean hasTriggeredFmp() {
        return mPaintTiming.fmp > 0;
    }

    @Override
    public void setSlaveVisibility(int visibility) {
        View view = mNgWebView.covertToView();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public int getSlaveType() {
        return SLAVE_TYPE_WEBVIEW;
    }

    @Override
    public void checkInputMethod() {
    }

    @Override
    public boolean hasParent() {
        return mHasParent;
    }

    @Override
    public SwanAppComponentContext getComponentContext() {
        return null;
    }

    @Override
    public boolean handleBackPressed() {
        if (mNgWebView.canGoBack()) {
            mNgWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void setPageParam(SwanAppPageParam pageParam) {
        mSlavePresenter.mPageParam = pageParam;
    }

    @Override
    public void onPrePageReadyEventDispatch(PageReadyEvent event) {
    }

    @Override
    public ISwanAppWebViewWidget getWebViewWidget() {
        return this;
    }

    @Override
    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }

    @Override
    public String getRouteId() {
        return mRouteId;
    }

    @Override
    public void setPathWithQuery(String pathWithQuery) {
        mPathWithQuery = pathWithQuery;
    }

    @Override
    public String getPathWithQuery() {
        return mPathWithQuery;
    }

    @Override
    public boolean setBackgroundTextStyle(int textStyle) {
        return false;
    }

    @Override
    public void onFirstNAComponentInsert(String frameId, long ckTime) {
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
            String historyUrl) {
        loadUrl(baseUrl);
    }

    @Override
    public int getCodeCacheStatus() {
        return 0;
    }

    @Override
    public ISwanAppWebViewWidget getWindowWebViewWidget(String frameName) {
        return null;
    }

    @Override
    public boolean insertWebViewWidget(WWWParams wwwParams) {
        return false;
    }

    @Override
    public boolean updateWebViewWidget(WWWParams wwwParams) {
        return false;
    }

    @Override
    public boolean removeWebViewWidget(WWWParams wwwParams) {
        return false;
    }

    /** Puts the child in the parent, taken from any parent it had. */
    @Override
    public void addView(ViewGroup parent, View child) {
        if (parent == null || child == null) {
            return;
        }
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        parent.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mHasParent = true;
    }

    @Override
    public WebViewPaintTiming getPaintTiming() {
        return mPaintTiming;
    }

    @Override
    public void setWebViewWidgetChangeListener(IWebViewWidgetChangeListener listener) {
        mChangeListener = listener;
    }

    @Override
    public PullToRefreshBaseWebView getPullToRefreshWebView() {
        return null;
    }

    @Override
    public boolean isT7WebView() {
        return false;
    }

    @Override
    public SwanAppNARootViewManager getNARootViewManager() {
        return null;
    }

    @Override
    public IWebViewWidgetChangeListener getWebViewWidgetChangeListener() {
        return mChangeListener;
    }

    @Override
    public void setSwanAppWebViewWidgetListener(ISwanAppWebViewWidgetListener listener) {
        mWebViewWidgetListener = listener;
    }

    /** The kernel client of the widget's web view: each page event does nothing unless overridden. */
    public class WebViewWidgetClient {
        private final ProgressBar mProgressBar = new ProgressBar();

        public WebResourceResponse shouldInterceptRequest(BdSailorWebView view, WebResourceRequest request) {
            return null;
        }

        public boolean shouldOverrideUrlLoading(BdSailorWebView view, String url) {
            return mWebViewWidgetListener != null && mWebViewWidgetListener.shouldOverrideUrlLoading(url);
        }

        public void doUpdateVisitedHistory(BdSailorWebView view, String url, boolean isReload) {
        }

        public void onPageStarted(BdSailorWebView view, String url, Bitmap favicon) {
            mProgressBar.mShowing = true;
        }

        public void onPageFinished(BdSailorWebView view, String url) {
            mProgressBar.hideProgressBar();
        }

        public ProgressBar getProgressBar() {
            return mProgressBar;
        }
    }

    /** The page's loading progress bar. */
    public static class ProgressBar {
        private boolean mShowing;

        public void hideProgressBar() {
            mShowing = false;
        }

        public boolean isShowing() {
            return mShowing;
        }
    }

    /** The error page shown for a domain not allowed; none is shown here. */
    public static class DomainErrorView {
        private boolean mShowing;

        public void hideErrorView() {
            mShowing = false;
        }

        public boolean isShowing() {
            return mShowing;
        }
    }

    /** The first meaningful paint of the page: its type and event. */
    public static class FmpDataRecorder {
        private String mFmpType;
        private UbcFlowEvent mEvent;
        private boolean mFirstPage;

        public void setFmpType(String fmpType, boolean force) {
            if (force || mFmpType == null) {
                mFmpType = fmpType;
            }
        }

        public void setEvent(UbcFlowEvent event, boolean force) {
            if (force || mEvent == null) {
                mEvent = event;
            }
        }

        public void setFirstPage(boolean firstPage) {
            mFirstPage = firstPage;
        }
    }

    /** The presenter of the page: its params; its guide resources are the engine's (none are downloaded). */
    public static class SlavePresenter {
        private SwanAppPageParam mPageParam;

        public SwanAppPageParam getPageParam() {
            return mPageParam;
        }

        public void downloadGuideRes() {
        }

        public void delayDownloadGuideRes() {
        }
    }
}
