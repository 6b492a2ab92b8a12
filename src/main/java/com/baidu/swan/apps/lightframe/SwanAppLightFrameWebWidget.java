/*
 * Hosts light-frame pages in a WebView: it loads a page's local JS file, serves the swan JS CDN
 * request from a local file, and turns browser and front-end paint signals into startup
 * performance events. The two nested clients, onFeFirstScreenPaint and recordFmp all read and
 * write one shared paint-timing record (fp, fcp, fmp, ftp, fip plus an fmp type code), where 0
 * means a value is not set yet. The first accepted onPageFinished registers a runtime callback
 * that sends a runtimeReady message to this WebView once the core runtime is ready, and destroy
 * unregisters it.
 */
package com.baidu.swan.apps.lightframe;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.browser.sailor.BdSailorWebViewClientExt;
import com.baidu.browser.sailor.util.BdZeusUtil;
import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;
import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.SwanAppWebViewManager;
import com.baidu.swan.apps.core.container.NgWebView;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.core.fragment.SwanAppLightFrameFragment;
import com.baidu.swan.apps.core.slave.SwanAppWebViewWidget;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.engine.JsRuntimeGcOptABSwitcher;
import com.baidu.swan.apps.event.message.SwanAppCommonMessage;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.lightframe.util.SwanAppLightFrameUtil;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.performance.HybridUbcFlow;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.performance.UbcFlowEvent;
import com.baidu.swan.apps.performance.apis.StartUpInfoMarker;
import com.baidu.swan.apps.process.SwanAppProcessInfo;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.util.SwanAppExecutorUtils;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.webcompat.ioc.WebCompat;
import com.baidu.webkit.sdk.WebResourceRequest;
import com.baidu.webkit.sdk.WebResourceResponse;

import java.io.FileInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SwanApp's WebViewWidget derived from the Slave WebViewWidget
 */
public class SwanAppLightFrameWebWidget extends SwanAppWebViewWidget {

    /**
     * Log tag, also used as the task name when cookie syncing is posted to a worker.
     */
    private static final String TAG = "SwanAppLightFrameWebWidget";

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * Action ids matched against front-end entries in onFeFirstScreenPaint; each id selects its
     * own fmp type code.
     */
    private static final String FE_LITE_FMP = "fe_lite_fmp";
    private static final String FE_LITE_FCP = "fe_lite_fcp";
    private static final String TIMESTAMP = "timestamp";
    private static final String ACTION_ID = "actionId";
    /**
     * Name of the message sent to the page when the core runtime is ready.
     */
    private static final String MSG_EVENT = "runtimeReady";

    /**
     * Read in onPageStarted: when true, the page is resized by the status bar height, otherwise by
     * 0.
     */
    private boolean mOccupyStatusBar;
    /**
     * Last URL passed to loadUrl after the WebCompat rewrite, so isCurrentLitePage compares
     * against the rewritten form.
     */
    private String mUrl;
    /**
     * Becomes true on the first accepted onPageFinished and is never reset in this class, so the
     * listener call, runtime callback registration and na_lite_finish event happen at most once
     * per widget.
     */
    private boolean mIsPageFinished;

    /**
     * Installs both clients so that request interception, page events and kernel paint callbacks
     * reach the inner classes below.
     */
    public SwanAppLightFrameWebWidget(Context context) {
        super(context);
        setExternalWebViewClient(new SwanLightFrameClient());
        setExternalWebViewClientExt(new SwanLightFrameClientExt());
    }

    public void setOccupyStatusBar(boolean occupyStatusBar) {
        mOccupyStatusBar = occupyStatusBar;
    }

    @Override
    protected void createWebView() {
        // When the base context is the Application and this is the swan app process, the
        // dark-mode-aware app theme is set on it before the WebView is built from mContext.
        Context appContext = mContext.getBaseContext();
        if (appContext instanceof Application && SwanAppProcessInfo.isSwanAppProcess(ProcessUtils.getCurProcessName())) {
            appContext.setTheme(SwanAppRuntime.getConfigRuntime().getApplicationThemeWithDarkModeConfig());
        }
        mNgWebView = new NgWebView(mContext);
    }

    @Override
    public void loadUrl(String url) {
        // Hides any domain error view left by an earlier load before starting a new one.
        if (mDomainErrorView != null) {
            mDomainErrorView.hideErrorView();
        }
        // The rewritten URL, not the caller's, is cached in mUrl and loaded.
        String targetUrl = WebCompat.INSTANCE.getWebCompatUrl(url);
        tryToEnableCodeCache(targetUrl);
        mUrl = targetUrl;
        mNgWebView.loadUrl(targetUrl);
    }

    @Override
    protected void syncCookieIfNeeded(final Context context) {
        // Without the thread pool option, cookies are synced on the calling thread by the parent.
        if (!SwanAppExecutorUtils.IS_THREAD_POOL_OPT) {
            super.syncCookieIfNeeded(context);
            return;
        }
        // Sync cookies on a worker thread instead of the calling thread
        ExecutorUtilsExt.postOnElastic(new Runnable() {
            @Override
            public void run() {
                SwanAppLightFrameWebWidget.super.syncCookieIfNeeded(context);
            }
        }, "SwanAppLightFrameWebWidget", 3);
    }

    /**
     * Delegates to the WebView that createWebView builds, so it needs createWebView to have run
     * first.
     */
    public boolean isDestroyed() {
        return mNgWebView.isDestroyed();
    }

    @Override
    public String getFrameName() {
        return "swan_app_light_frame";
    }

    /**
     * Returning false turns off the parent's web domain check for this widget.
     */
    @Override
    protected boolean shouldCheckWebDomain() {
        return false;
    }

    /**
     * Returning false turns off the parent's WebView whitelist check for this widget.
     */
    @Override
    protected boolean shouldCheckWebviewWhiteList() {
        return false;
    }

    /**
     * True only when the shown page URL equals the last loaded URL exactly; before any load mUrl
     * is null, so the result is true only if the current URL is null too.
     */
    public boolean isCurrentLitePage() {
        return TextUtils.equals(mUrl, getCurrentPageUrl());
    }

    /**
     * Resolves the page's local JS file from the app config and loads it as a file URI, bracketed
     * by start and end startup events. A true result means the load was issued, not that the page
     * loaded; an empty path returns false with nothing loaded.
     */
    public boolean loadPageJs(String appId, String pagePath, String routePath) {
        String jsPath = SwanAppLightFrameUtil.getLightFramePageFilePath(appId, pagePath, routePath,
                Swan.get().getApp().getConfig());
        SwanAppLog.logToFile(TAG,"loadPageJs path: " + jsPath
                + ";pagePath=" + pagePath + ";routePath=" + routePath);
        if (TextUtils.isEmpty(jsPath)) {
            SwanAppLog.logToFile(TAG, "loadPageJs fail: lite page is not exist");
            return false;
        }
        // 性能打点:assets路径 start点
        SwanAppPerformanceUBC.requireSession("startup")
                .record(new UbcFlowEvent("na_lite_load_url_start")
                        .recordType(UbcFlowEvent.RecordType.KEEP));
        loadUrl(SwanAppUrlUtils.toFileUriString(jsPath));
        // 性能打点:assets路径 end点
        SwanAppPerformanceUBC.requireSession("startup")
                .record(new UbcFlowEvent("na_lite_load_url_end")
                        .recordType(UbcFlowEvent.RecordType.KEEP));
        return true;
    }

    @Override
    protected void onInitConfig(SwanAppWebViewManager.Config config) {
        // The parent fills the config first, so lite mode is set after its defaults and cannot be
        // overwritten by them.
        super.onInitConfig(config);
        config.isLiteMode = true;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Unregisters the callback added in onPageFinished, so a later runtime-ready event does
        // not message this destroyed widget.
        SwanAppCoreRuntime.getInstance().removeRuntimeCallback(mRuntimeCallback);
    }

    /**
     * Registered from onPageFinished; onReady hops to the UI thread, records the ready time, then
     * sends runtimeReady with no payload to this widget's WebView id.
     */
    private SwanAppCoreRuntime.PrepareStatusCallback mRuntimeCallback = new SwanAppCoreRuntime.PrepareStatusCallback() {
        @Override
        protected void onReady(SwanAppCoreRuntime coreRuntime) {
            SwanAppUtils.postOnUi(new Runnable() {
                @Override
                public void run() {
                    SwanAppLog.i(TAG, "send runtimeReady msg");
                    SwanAppLightFrameUtil.runtimeReadyStatistic(System.currentTimeMillis());
                    SwanAppCommonMessage msg = new SwanAppCommonMessage(MSG_EVENT, null);
                    SwanAppController.getInstance().sendJSMessage(getWebViewId(), msg);
                }
            });
        }
    };

    public boolean isPageFinished() {
        return mIsPageFinished;
    }

    public SwanAppPageParam getPageParams() {
        // Page parameters come from the slave presenter held by the parent widget.
        return mSlavePresenter.getPageParam();
    }

    /**
     * Routes page loads and requests for light-frame pages; page callbacks for preload URLs are
     * dropped through isValidUrl.
     */
    private class SwanLightFrameClient extends WebViewWidgetClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(BdSailorWebView view, WebResourceRequest request) {
            // Returning null lets the WebView fetch the resource normally; the same happens for a
            // null URI.
            if (request == null) {
                return null;
            }
            Uri uri = request.getUrl();
            if (uri == null) {
                return null;
            }
            String url = uri.toString();
            if (DEBUG) {
                Log.d(TAG, "shouldInterceptRequest url: " + url);
            }
            // Only the light-frame swan JS CDN URL is served from the local swan JS file, with a
            // MIME type guessed from its path and no encoding. An empty path or any error opening
            // the file falls through to null, so the WebView then fetches the URL itself.
            if (SwanAppLightFrameUtil.isLightFrameSwanJsCdnUrl(url)) {
                String swanJsPath = SwanAppCoreRuntime.getInstance().getLightFrameSwanJsPath();
                SwanAppLog.logToFile(TAG,"shouldInterceptRequest getLightFrameSwanJsPath: " + swanJsPath);
                if (!TextUtils.isEmpty(swanJsPath)) {
                    try {
                        FileInputStream inputStream = new FileInputStream(swanJsPath);
                        String mime = SwanAppLightFrameUtil.guessMimeType(swanJsPath);
                        return new WebResourceResponse(mime, null, inputStream);
                    } catch (Throwable e) {
                        SwanAppLog.logToFile(TAG,"interceptRequest error:" + Log.getStackTraceString(e));
                    }
                }
            }
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(BdSailorWebView view, String url) {
            if (DEBUG) {
                Log.d(TAG, "shouldOverrideUrlLoading url: " + url);
            }
            if (TextUtils.isEmpty(url)) {
                return false;
            }

            if (SwanAppUtils.getTelephoneUri(url) != null) {
                return false;
            }

            return !url.startsWith("http");
        }

        @Override
        public void doUpdateVisitedHistory(BdSailorWebView view, String url, boolean isReload) {
            if (DEBUG) {
                Log.d(TAG, "doUpdateVisitedHistory url: " + url);
            }
        }

        @Override
        public void onPageStarted(BdSailorWebView view, String url, Bitmap bitmap) {
            if (DEBUG) {
                Log.d(TAG, "onPageStarted url: " + url);
            }
            // Pages whose URL starts with the preload URL are ignored.
            if (!isValidUrl(url)) {
                return;
            }
            // The resize height is set before calling the parent, which handles the page start.
            mResizeStatusBarHeight = mOccupyStatusBar ? SwanAppUIUtils.getStatusBarHeight() : 0;
            super.onPageStarted(view, url, bitmap);
        }

        @Override
        public void onPageFinished(BdSailorWebView view, String url) {
            if (DEBUG) {
                Log.d(TAG, "onPageFinished url: " + url);
            }
            // Same preload filter as onPageStarted; accepted pages hide the progress bar and fill
            // paint times still at 0 with the current time.
            if (!isValidUrl(url)) {
                return;
            }
            getProgressBar().hideProgressBar();
            long curTime = System.currentTimeMillis();
            if (mPaintTiming.fcp == 0L) {
                mPaintTiming.fcp = curTime;
            }
            // Page finish is the last fmp source, type "6", used only when no paint callback has
            // set fmp yet. The recorder is always updated, but the event goes into the startup
            // flow only when the top light-frame fragment is visible to the user.
            if (mPaintTiming.fmp == 0L) {
                mPaintTiming.fmp = curTime;
                mPaintTiming.fmpType = "6";
                UbcFlowEvent event = new UbcFlowEvent("na_first_meaningful_paint")
                        .time(mPaintTiming.fmp);
                mFmpDataRecorder.setFmpType(mPaintTiming.fmpType, false);
                mFmpDataRecorder.setEvent(event, false);
                SwanAppBaseFragment topFragment = SwanAppController.getInstance().getTopLightFrameFragment();
                if (topFragment instanceof SwanAppLightFrameFragment) {
                    if (((SwanAppLightFrameFragment) topFragment).isVisibleToUser()) {
                        HybridUbcFlow flow = SwanAppPerformanceUBC.requireSession("startup");
                        mFmpDataRecorder.setFirstPage(true);
                        flow.addTemporaryParams("fmp_data_record", mFmpDataRecorder);
                        flow.putExt("fmp_type", mPaintTiming.fmpType);
                        flow.record(event);
                    }
                }
            }
            // Paint filling above runs on every accepted finish, but only takes effect while
            // values are 0; the work below runs only once.
            if (mIsPageFinished) {
                return;
            }
            if (mWebViewWidgetListener != null){
                mWebViewWidgetListener.onPageFinished(url);
            }
            mIsPageFinished = true;
            // Registering here means runtimeReady is sent only after a page has finished loading
            // at least once.
            SwanAppCoreRuntime.getInstance().addRuntimeCallback(mRuntimeCallback);
            // getSession can return null when there is no startup session, in which case the
            // finish event is skipped.
            HybridUbcFlow swanStartupFlow = SwanAppPerformanceUBC.getSession("startup");
            if (swanStartupFlow != null) {
                swanStartupFlow.record(new UbcFlowEvent("na_lite_finish").time(curTime));
            }
        }
    }

    /**
     * Applies paint times reported by the front end. It does nothing for a null or empty array, or
     * when BdZeusUtil.isWebkitLoaded() returns true. Entries that are not objects are skipped; a
     * missing timestamp reads as 0 through optLong.
     */
    public void onFeFirstScreenPaint(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() == 0 || BdZeusUtil.isWebkitLoaded()) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                String actionId = jsonObject.optString(ACTION_ID);
                long timestamp = jsonObject.optLong(TIMESTAMP);

                // An fmp report fills fcp only when unset, then offers its time as fmp type "4".
                if (TextUtils.equals(actionId, FE_LITE_FMP)) {
                    if (mPaintTiming.fcp == 0) {
                        mPaintTiming.fcp = timestamp;
                    }
                    recordFmp("4", timestamp);
                }

                // An fcp report always overwrites fcp, then offers the same time as fmp type "5".
                if (TextUtils.equals(actionId, FE_LITE_FCP)) {
                    mPaintTiming.fcp = timestamp;
                    recordFmp("5", timestamp);
                }
            }
        }
    }

    /**
     * Keeps the earliest fmp. With fmp 1500, a timestamp of 1200 replaces it, changes the type and
     * records an UPDATE event; a timestamp of 1800 leaves 1500 and the old type and records a KEEP
     * event. A timestamp of 0 also replaces any set fmp, since 0 is below it.
     */
    private void recordFmp(String fmpType, long timestamp) {
        if (DEBUG) {
            Log.d(TAG, "recordFmp fmpType: " + fmpType + ";fmp：" + timestamp);
        }
        boolean shouldUpdate = mPaintTiming.fmp == 0 || timestamp < mPaintTiming.fmp;
        if (shouldUpdate) {
            mPaintTiming.fmp = timestamp;
            mPaintTiming.fmpType = fmpType;
        }
        // Without a startup session the timing is still updated but nothing is recorded and the
        // timer is not stopped.
        HybridUbcFlow flow = SwanAppPerformanceUBC.getSession("startup");
        if (flow == null) {
            return;
        }
        flow.putExt("isT7Available", SwanAppPerformanceUBC.isT7WebView());
        flow.putValue("value", "arrive_success");
        flow.putExt("fmp_type", mPaintTiming.fmpType);
        UbcFlowEvent fmpEvent = new UbcFlowEvent("na_first_meaningful_paint")
                .time(mPaintTiming.fmp)
                .recordType(shouldUpdate ? UbcFlowEvent.RecordType.UPDATE : UbcFlowEvent.RecordType.KEEP);
        mFmpDataRecorder.setFmpType(mPaintTiming.fmpType, shouldUpdate);
        mFmpDataRecorder.setEvent(fmpEvent, shouldUpdate);
        mFmpDataRecorder.setFirstPage(true);
        flow.addTemporaryParams("fmp_data_record", mFmpDataRecorder);
        // Closes the light-frame paint flow and stops the performance timer after recording fmp.
        flow.record(fmpEvent).lightFramePaintFlowDone();
        SwanAppPerformanceUBC.stopTimer();
    }

    /**
     * Receives the kernel paint callbacks; each one first drops preload URLs through isValidUrl.
     */
    private class SwanLightFrameClientExt extends BdSailorWebViewClientExt {

        @Override
        public void onFirstPaintDidExt(BdSailorWebView sailorWebView, String url) {
            if (!isValidUrl(url)) {
                return;
            }
            super.onFirstPaintDidExt(sailorWebView, url);
            SwanAppLog.logToFile(TAG,"onFirstPaintDidExt");
            long curTime = System.currentTimeMillis();
            // First paint always sets fp and fills fmp with type "2" when unset, but records no
            // event here.
            mPaintTiming.fp = curTime;
            if (mPaintTiming.fmp == 0L) {
                mPaintTiming.fmp = curTime;
                mPaintTiming.fmpType = "2";
            }
            if (mPaintTiming.fcp == 0L) {
                mPaintTiming.fcp = curTime;
            }
        }

        @Override
        public void onFirstScreenPaintFinishedExt(BdSailorWebView sailorWebView, String url) {
            if (!isValidUrl(url)) {
                return;
            }
            super.onFirstScreenPaintFinishedExt(sailorWebView, url);
            // Once fmp has come from this callback (type "0" with a time above 0), repeats are
            // ignored. Otherwise it overwrites fmp even if another source set it: fmp 1000 of type
            // "2" becomes, say, 1400 of type "0".
            if (TextUtils.equals(mPaintTiming.fmpType, "0") && mPaintTiming.fmp > 0) {
                return;
            }
            SwanAppLog.logToFile(TAG,"onFirstScreenPaintFinishedExt");
            mPaintTiming.fmp = System.currentTimeMillis();
            mPaintTiming.fmpType = "0";
            if (mPaintTiming.fcp == 0L) {
                mPaintTiming.fcp = System.currentTimeMillis();
            }
            StartUpInfoMarker.get().light().onFmp(mPaintTiming.fmp);
            HybridUbcFlow flow = SwanAppPerformanceUBC.getSession("startup");
            if (flow!=null){
                // The page URL is recorded as the component, or "0" when the URL is empty.
                flow.putExt("webviewComponent", TextUtils.isEmpty(url)? "0":url);
                flow.putExt("fmp_type", "0");
                flow.putExt("isT7Available", SwanAppPerformanceUBC.isT7WebView());
                flow.putValue("value", "arrive_success");
                UbcFlowEvent event = new UbcFlowEvent("na_first_meaningful_paint")
                        .time(mPaintTiming.fmp)
                        .recordType(UbcFlowEvent.RecordType.UPDATE);
                mFmpDataRecorder.setFmpType("0", true);
                mFmpDataRecorder.setEvent(event, true);
                flow.record(event).lightFramePaintFlowDone();
                SwanAppPerformanceUBC.stopTimer();
            }
            // Guide resources are requested even when there is no startup session.
            mSlavePresenter.downloadGuideRes();
        }

        @Override
        public void onFirstContentfulPaintExt(BdSailorWebView sailorWebView, String url) {
            if (!isValidUrl(url)) {
                return;
            }
            super.onFirstContentfulPaintExt(sailorWebView, url);
            // fcp is always overwritten with the current time, and the first-paint event uses the
            // earliest time from getMinTimeWithoutFmp rather than fcp.
            JsRuntimeGcOptABSwitcher.onFcpArrival(SwanAppLightFrameWebWidget.this);
            SwanAppLog.logToFile(TAG,"onFirstContentfulPaintExt");
            long curTime = System.currentTimeMillis();
            mPaintTiming.fcp = curTime;
            StartUpInfoMarker.get().light().onFcp(mPaintTiming.fcp);
            long newFmp = mPaintTiming.getMinTimeWithoutFmp();

            HybridUbcFlow flow = SwanAppPerformanceUBC.requireSession("startup");
            mFmpDataRecorder.setFirstPage(true);
            flow.addTemporaryParams("fmp_data_record", mFmpDataRecorder);
            flow.record(new UbcFlowEvent("na_first_paint").time(newFmp));

            mSlavePresenter.delayDownloadGuideRes();

            // When fmp is unset, it takes that earliest time and its type comes from
            // getTypeByTimeStamp. The flow, event and recorder use type "1", and the event is
            // timed at fcp.
            if (mPaintTiming.fmp == 0L) {
                mPaintTiming.fmp = newFmp;
                mPaintTiming.fmpType = mPaintTiming.getTypeByTimeStamp(newFmp);
                flow.putExt("fmp_type", "1");
                UbcFlowEvent event = new UbcFlowEvent("na_first_meaningful_paint").time(mPaintTiming.fcp);
                flow.record(event);
                mFmpDataRecorder.setFmpType("1", false);
                mFmpDataRecorder.setEvent(event, false);
            }
        }

        @Override
        public void onFirstTextPaintExt(BdSailorWebView sailorWebView, String url) {
            if (!isValidUrl(url)) {
                return;
            }
            super.onFirstTextPaintExt(sailorWebView, url);
            SwanAppLog.logToFile(TAG,"onFirstTextPaintExt");
            long curTime = System.currentTimeMillis();
            mPaintTiming.ftp = curTime;
            StartUpInfoMarker.get().light().onFtp(mPaintTiming.ftp);
            if (mPaintTiming.fcp == 0L) {
                mPaintTiming.fcp = curTime;
            }
            if (mPaintTiming.fmp == 0L) {
                mPaintTiming.fmp = curTime;
                mPaintTiming.fmpType = "2";
                UbcFlowEvent event = new UbcFlowEvent("na_first_meaningful_paint").time(mPaintTiming.ftp);
                HybridUbcFlow flow = SwanAppPerformanceUBC.requireSession("startup");
                flow.putExt("fmp_type", "2");
                flow.record(event);
                mFmpDataRecorder.setFmpType("2", false);
                mFmpDataRecorder.setEvent(event, false);
            }
        }

        @Override
        public void onFirstImagePaintExt(BdSailorWebView sailorWebView, String url) {
            if (!isValidUrl(url)) {
                return;
            }
            super.onFirstImagePaintExt(sailorWebView, url);
            SwanAppLog.logToFile(TAG, "onFirstImagePaintExt");
            long curTime = System.currentTimeMillis();
            mPaintTiming.fip = curTime;
            StartUpInfoMarker.get().light().onFip(mPaintTiming.fip);
            if (mPaintTiming.fcp == 0L) {
                mPaintTiming.fcp = curTime;
            }
            if (mPaintTiming.fmp == 0L) {
                mPaintTiming.fmp = curTime;
                mPaintTiming.fmpType = "3";
                UbcFlowEvent event = new UbcFlowEvent("na_first_meaningful_paint").time(mPaintTiming.fip);
                HybridUbcFlow flow = SwanAppPerformanceUBC.requireSession("startup");
                flow.putExt("fmp_type", "3");
                flow.record(event);
                mFmpDataRecorder.setFmpType("3", false);
                mFmpDataRecorder.setEvent(event, false);
            }
        }
    }

    /**
     * True for a null or empty URL, or one that does not start with the preload URL. Callbacks for
     * URLs that do start with it return early.
     */
    private boolean isValidUrl(String url) {
        return TextUtils.isEmpty(url) || !url.startsWith(SwanAppLightFrameUtil.getPreloadUrl());
    }
}
