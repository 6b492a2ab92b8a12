/*
 * Hosts a lightweight-frame web page inside a Swan page container. newInstance stores a serialized
 * SwanAppParam in the page arguments, onCreate restores it into mCurPageParams, and onCreateView
 * builds a URL from it, then reuses a widget from SwanAppLiteFrameManager or creates one and
 * mounts its web view in the layout. Visibility runs through resume and pause, which send route
 * and pageShow/pageHide JS messages keyed by the widget's web view id and close startup
 * performance flow points. mIsResumed links resume/pause with the page-finished listener, so
 * pageShow goes out once the page is both visible and finished, whichever happens second. Close,
 * share and relaunch are forwarded to the JS side as messages or through RelaunchApi.
 */
package com.baidu.swan.apps.core.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.webview.ISwanAppSlaveManager;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebView;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebViewWidget;
import com.baidu.swan.apps.api.SwanApiBinding;
import com.baidu.swan.apps.api.module.router.RelaunchApi;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.listener.DefaultWebViewWidgetListener;
import com.baidu.swan.apps.core.listener.ISwanAppWebViewWidgetListener;
import com.baidu.swan.apps.database.favorite.SwanAppFavoriteHelper;
import com.baidu.swan.apps.embed.page.PageContainerType;
import com.baidu.swan.apps.event.message.SwanAppCommonMessage;
import com.baidu.swan.apps.event.message.SwanAppRouteMessage;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.lightframe.SwanAppLightFrameWebWidget;
import com.baidu.swan.apps.lightframe.SwanAppLiteFrameManager;
import com.baidu.swan.apps.lightframe.message.SwanAppLiteLifecycleMessage;
import com.baidu.swan.apps.lightframe.util.SwanAppLightFrameDebug;
import com.baidu.swan.apps.lightframe.util.SwanAppLightFrameUtil;
import com.baidu.swan.apps.menu.SwanAppMenuHelper;
import com.baidu.swan.apps.menu.fontsize.FontSizeSettingHelper;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.model.SwanAppParam;
import com.baidu.swan.apps.monitor.SwanAppArrivalMonitor;
import com.baidu.swan.apps.monitor.SwanAppPageMonitor;
import com.baidu.swan.apps.performance.HybridUbcFlow;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.performance.UbcFlowEvent;
import com.baidu.swan.apps.prepose.util.SwanAppDebugUtil;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.scheme.actions.route.SwanAppPageAlias;
import com.baidu.swan.apps.setting.oauth.OAuthUtils;
import com.baidu.swan.apps.setting.oauth.TaskResult;
import com.baidu.swan.apps.setting.oauth.request.Authorize;
import com.baidu.swan.apps.stable.SwanAppStabilityTracer;
import com.baidu.swan.apps.statistic.SwanAppLaunchUbc;
import com.baidu.swan.apps.statistic.SwanAppRouteUbc;
import com.baidu.swan.apps.util.SwanAppCompat;
import com.baidu.swan.apps.util.SwanAppRefererUtils;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.swan.apps.view.decorate.SwanAppMenuDecorate;
import com.baidu.swan.apps.view.menu.SwanAppMenuHeaderView;
import com.baidu.swan.menu.SwanAppMenu;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SwanAppLightFrameFragment extends SwanAppBaseFragment {

    /**
     * True between resume and pause. isVisibleToUser reads it, and so does the widget listener's
     * onPageFinished, which uses it to decide whether a late page finish still needs a pageShow
     * message.
     */
    private boolean mIsResumed;
    /**
     * KEY_URL, KEY_CB and VALUE_CB are only used to build the JSON argument that handleRelaunch
     * passes to RelaunchApi; VALUE_CB is sent as-is under the "cb" key.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_CB = "cb";
    private static final String VALUE_CB = "_bdbox_pjs_616";

    // 轻框架
    private static final String PARAM_KEY = "light_frame_param";

    /**
     * Only set on the success path of handleRelaunch and never cleared, so after one relaunch
     * resume stops consuming the first-page route flags.
     */
    private boolean mHasRelaunch; //这个 webview 内是否走过 relaunch

    /**
     * Computed in onCreateView before initActionBar, which reads it to push the action bar below
     * the status bar.
     */
    private boolean mIsOccupyStatusBar;  //轻框架侧是否配置了沉浸式

    /**
     * Created eagerly so getCurSwanAppPageParams and onCreateView never see null, even when the
     * fragment has no arguments.
     */
    private SwanAppPageParam mCurPageParams = new SwanAppPageParam();
    /**
     * Taken from the widget in onCreateView; handleBackPressed uses it for web history and
     * handleRelaunch uses it to build the API binding.
     */
    protected ISwanAppWebView mNgWebView;

    private FrameLayout mWebViewContainer; //轻框架 web-view 容器

    private static final String TAG = "SwanAppLightFrameWebFragment";

    protected static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    public SwanAppLightFrameFragment(PageContainerType type) {
        super(type);
    }

    @Override
    public boolean isTabFragment() {
        return false;
    }

    /**
     * Null before onCreateView and again after onDestroy, which is why most methods below check it
     * before use.
     */
    protected SwanAppLightFrameWebWidget mWebViewWidget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because the URL, path and immersion checks there all read
        // mCurPageParams.
        restoreArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The built URL is the lookup key for a widget the lite-frame manager may already hold for
        // this page.
        String url = SwanAppUtils.buildPageUrl(mCurPageParams.mBaseUrl, mCurPageParams.getPage(), mCurPageParams.getParams());

        mWebViewWidget = SwanAppLiteFrameManager.getInstance().obtainLightFrameWidget(url);
        // A missing or already destroyed widget cannot be reused, so a fresh one is bound to the
        // container's activity.
        if (mWebViewWidget == null || mWebViewWidget.isDestroyed()) {
            mWebViewWidget = new SwanAppLightFrameWebWidget(mPageContainer.getAttachedActivity());
        }
        // With this listener, a page that finishes loading after resume still gets its pageShow
        // message.
        mWebViewWidget.setSwanAppWebViewWidgetListener(getWebViewWidgetListener());
        mWebViewWidget.attachActivity(mPageContainer.getAttachedActivity());

        // The path keeps the query only when there is one, e.g. page "pages/index" with params
        // "a=1" gives "pages/index?a=1", and empty params give just "pages/index".
        String pathInfo = TextUtils.isEmpty(mCurPageParams.getParams()) ? (mCurPageParams.getPage()) : (mCurPageParams.getPage()
                + "?" + mCurPageParams.getParams());
        mWebViewWidget.setPathWithQuery(pathInfo);
        mWebViewWidget.setPageParam(mCurPageParams);
        // The returned flag is passed on to initDebugView, which only sets up debugging when it is
        // false.
        boolean isPageJsLoaded = mWebViewWidget.loadPageJs(mCurPageParams.mBaseUrl, mCurPageParams.mPage, mCurPageParams.mRoutePage);
        if (DEBUG) {
            Log.d(TAG, "after loadPageJs called");
        }

        SwanAppRefererUtils.setSlaveWebviewReferer();

        SwanAppLaunchUbc.updateArrivalSlavePath(mWebViewWidget.getWebViewId(), pathInfo);

        mNgWebView = mWebViewWidget.getWebView();

        View rootView = inflater.inflate(R.layout.swan_app_light_frame_fragment, container, false);
        // This must come before initActionBar on the next lines, since that method sets the action
        // bar top margin from mIsOccupyStatusBar.
        mIsOccupyStatusBar = SwanAppLightFrameUtil.isImmersionOccupyStatusBar(mCurPageParams.mBaseUrl, mCurPageParams.mRoutePage);
        //设置轻框架侧是否配置了沉浸式
        mWebViewWidget.setOccupyStatusBar(mIsOccupyStatusBar);
        initActionBar(rootView);

        mWebViewContainer = (FrameLayout) rootView.findViewById(R.id.aiapps_webView_container);
        // The widget's web view goes into the layout's container, which getWebViewContainer later
        // exposes.
        mWebViewWidget.addView(mWebViewContainer, mNgWebView.covertToView());
        if(DEBUG && SwanAppDebugUtil.getLightFrameSwitch()){
            initDebugView(rootView,isPageJsLoaded);
        }
        if (immersionEnabled()) {
            rootView = initImmersion(rootView); // 沉浸模式
            // If the page occupies the status bar, the background is transparent. Otherwise it
            // contrasts with the text color: white text gives black, any other text color gives
            // white.
            applyImmersion(mIsOccupyStatusBar ? Color.TRANSPARENT : getStatusBarTextColor() == Color.WHITE ? Color.BLACK : Color.WHITE, mIsOccupyStatusBar);
        }
        SwanAppPageMonitor.getInstance().start();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onForeground always runs, but resume only runs when the container is user-visible, so a
        // hidden page sends no route or pageShow message.
        onForeground();
        if (mPageContainer.getUserVisibleHint()) {
            resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onBackground();
        if (mPageContainer.getUserVisibleHint()) {
            pause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before the page is added, the hint is dropped entirely: neither the base class nor
        // resume/pause is called.
        if (!mPageContainer.isPageAdded()) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (DEBUG) {
            Log.d(TAG, "setUserVisibleHint isVisibleToUser: " + isVisibleToUser);
        }
        if (isVisibleToUser) {
            resume();
        } else {
            pause();
        }
    }

    private void onForeground() {
        if (DEBUG) {
            Log.d(TAG, "onForeground");
        }
        // Monitoring and the "na_page_show" startup point apply only when the util reports a light
        // frame that is not launching a Swan app page.
        if (SwanAppLightFrameUtil.isLightFrameAndNotLaunchSwanAppPage()) {
            SwanAppPageMonitor.getInstance().onForegroundChange(false);
            SwanAppArrivalMonitor.onSwanForeground();
            SwanAppPerformanceUBC.requireSession("startup").record(
                    new UbcFlowEvent("na_page_show").recordType(UbcFlowEvent.RecordType.KEEP));
            SwanAppStabilityTracer.getInstance().recordTrace("na_page_show");
        }
    }

    private void onBackground() {
        if (DEBUG) {
            Log.d(TAG, "onBackground");
        }
        if (SwanAppLightFrameUtil.isLightFrameAndNotLaunchSwanAppPage()) {
            SwanAppPageMonitor.getInstance().onForegroundChange(true);
            SwanAppArrivalMonitor.onSwanPageChange(false);
        }
    }

    public void resume() {
        if (DEBUG) {
            Log.d(TAG, "resume");
        }
        mIsResumed = true;
        if (mWebViewWidget != null) {
            // The route message goes out before pageShow, so the JS side learns the lite page is
            // on top before the show event.
            sendRouteMessage();
            // If the page hasn't finished loading, pageShow is sent later by the listener's
            // onPageFinished, which checks mIsResumed.
            if (mWebViewWidget.isPageFinished()) {
                sendLifecycleMessage("pageShow");
            }
            SwanAppPageMonitor.getInstance().onPageForegroundChange(true);
        }

        // 未 relaunch 过时才消费首启标识
        if (!mHasRelaunch) {
            // These one-shot first-start flags are consumed on every resume until a relaunch has
            // happened in this web view.
            SwanAppRouteUbc.consumeIsStartFirstPage();
            SwanAppRouteUbc.consumeIsStartByApi();
        }
    }

    public boolean hasRelaunch() {
        return mHasRelaunch;
    }

    public void pause() {
        if (DEBUG) {
            Log.d(TAG, "pause");
        }
        mIsResumed = false;
        if (mWebViewWidget != null) {
            // pageHide is only sent for a finished page, which matches how pageShow is gated in
            // resume.
            if (mWebViewWidget.isPageFinished()) {
                sendLifecycleMessage("pageHide");
            }
            SwanAppPageMonitor.getInstance().onPageForegroundChange(false);
        }
        // Pausing marks the end of the startup paint flow if it is still open. The H5 flow is then
        // closed through the guarded helper.
        HybridUbcFlow ubcFlow = SwanAppPerformanceUBC.getSession("startup");
        if (ubcFlow != null && !ubcFlow.isLightFramePaintDone()) {
            ubcFlow.lightFramePaintFlowDone();
        }
        handleLightFrameH5FlowDone(ubcFlow);
    }

    private boolean mLightFrameH5FlowDone;

    /**
     * Synchronized, and guarded by mLightFrameH5FlowDone, so it acts at most once per fragment
     * whether pause or onDestroy calls it first. The flag is set even when ubcFlow is null, so a
     * later call does not retry.
     */
    public synchronized void handleLightFrameH5FlowDone(HybridUbcFlow ubcFlow) {
        if (mLightFrameH5FlowDone) {
            return;
        }
        mLightFrameH5FlowDone = true;
        if (ubcFlow != null && !ubcFlow.isLightFrameH5FlowDone()) {
            ubcFlow.lightFrameH5FlowDone();
        }
    }

    public boolean isVisibleToUser() {
        return mIsResumed;
    }

    @Override
    public boolean onHandleClose(final int type) {
        SwanAppLog.logToFile(TAG, "onHandleClose:" + type);
        SwanApp swanApp = SwanApp.getOrNull();
        // Each check falls back to a direct close: no app id, page not finished, not the current
        // lite page, or no developer-close support. Only when all of them pass may the page handle
        // the close itself.
        if (swanApp == null || TextUtils.isEmpty(swanApp.getAppId())) {
            performSwanClose();
            return true;
        }

        if (mWebViewWidget == null || !mWebViewWidget.isPageFinished()) {
            performSwanClose();
            return true;
        }

        if (!mWebViewWidget.isCurrentLitePage()) {
            performSwanClose();
            return true;
        }

        if (!SwanAppCompat.isSupportCloseAppByDeveloper()) {
            SwanAppLog.logToFile(TAG, "onHandleClose not SupportCloseAppByDeveloper");
            performSwanClose();
            return true;
        }

        // Authorization is asynchronous: this method returns true at once, and the callback later
        // either sends the closeBtn message to the page or closes directly.
        swanApp.getSetting().checkOrAuthorize(Swan.get().getActivity(), "mapp_emit_app_close", new TypedCallback<TaskResult<Authorize.Result>>() {
            @Override
            public void onCallback(TaskResult<Authorize.Result> result) {
                if (OAuthUtils.isAuthorizeOk(result)) {
                    sendAppCloseMessage(type);
                } else {
                    SwanAppLog.logToFile(TAG, "onHandleClose authorize fail");
                    SwanAppLightFrameFragment.this.performSwanClose();
                }
            }
        });
        return true;
    }

    @Override
    public void performSwanClose() {
        closeSwanApp();
    }

    @Override
    protected void sendAppCloseMessage(int type) {
        if (mWebViewWidget == null) {
            return;
        }
        SwanAppLog.logToFile(TAG, "sendAppCloseMessage:" + type);

        // The message is addressed to this widget's web view id and carries it as "wvID", plus the
        // close type mapped from the numeric type by the util.
        String slavePageId = mWebViewWidget.getWebViewId();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("wvID", slavePageId);
        paramsMap.put("closeType", SwanAppLightFrameUtil.getCloseType(type));

        SwanAppCommonMessage closeMessage = new SwanAppCommonMessage(
                "closeBtn", paramsMap);
        SwanAppController.getInstance().sendJSMessage(slavePageId, closeMessage);
    }

    private ISwanAppWebViewWidgetListener getWebViewWidgetListener() {
        return new DefaultWebViewWidgetListener() {
            @Override
            public void onPageFinished(String url) {
                // mIsResumed is checked so a page that finishes while the fragment is paused does
                // not announce pageShow.
                if (mIsResumed) {
                    sendLifecycleMessage("pageShow");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                // Returns true for every URL the widget asks about.
                return true;
            }
        };
    }

    private void sendRouteMessage() {
        // In the light-frame, non-launch case no route message is sent; a "lite" top id is reset
        // to "-1", so a later non-light-frame resume will route again.
        if (SwanAppLightFrameUtil.isLightFrameAndNotLaunchSwanAppPage()) {
            // 顶部 webview 为轻框架时重置
            if (TextUtils.equals(SwanAppFragment.getTopWebViewId(), "lite")) {
                SwanAppFragment.setTopWebViewId("-1");
            }
            return;
        }
        // If the lite page is already recorded as top, another resume skips the message, so it is
        // sent once per navigation.
        if (TextUtils.equals(SwanAppFragment.getTopWebViewId(), "lite")) {
            return;
        }
        SwanAppRouteMessage routeMessage = new SwanAppRouteMessage();
        routeMessage.mFromId = SwanAppFragment.getTopWebViewId();
        routeMessage.mToId = "lite";
        routeMessage.mRouteType = SwanAppFragment.getRouteType();
        routeMessage.mToPage = mCurPageParams.mPage;
        routeMessage.mToTabIndex = String.valueOf(-1);//轻框架：只做固定跳转，跟 tabIndex 没关系
        // The route type is read into the message and then cleared, so it applies to a single
        // route message only.
        SwanAppFragment.setRouteType("");
        if (DEBUG) {
            Log.d(TAG, "sendRouteMessage fromId: " + routeMessage.mFromId + " ,toId: "
                    + routeMessage.mToId + " ,RouteType: "
                    + routeMessage.mRouteType + " page:" + routeMessage.mToPage + ",TabIndex: " + routeMessage.mToTabIndex);
        }
        SwanAppController.getInstance().sendJSMessage(routeMessage);
        // Recording "lite" as the top web view after sending is what makes the check above skip
        // later resumes.
        SwanAppFragment.setTopWebViewId("lite");
    }


    /**
     * 创建 debug View
     *
     * @param isPageJsLoaded false 表示则表明还没有调用
     * @param rootView rootView
     */
    private void initDebugView(View rootView, boolean isPageJsLoaded){
        // Only reached in debug builds with the light-frame switch on. When page JS was already
        // loaded, neither the debug URL nor the debug view is set up.
        if (isPageJsLoaded) {
            return;
        }
        //加载调试地址
        SwanAppLightFrameDebug.loadDebugUrl(mWebViewWidget);

        //初始化debug view
        SwanAppLightFrameDebug.initDebugView(mPageContainer.getContext(), mWebViewWidget,
                mWebViewWidget.getDispatcher(), mNgWebView, (ViewGroup) rootView);
    }

    private void restoreArguments() {
        Bundle bundle = mPageContainer.getPageArguments();
        // Without arguments, mCurPageParams keeps its default fields and mRoutePage is not
        // computed either, since the return comes before the alias check.
        if (bundle == null) {
            return;
        }

        mParam = SwanAppParam.createSwanAppParam(bundle.getString(PARAM_KEY));
        // A missing or unparsable param string yields empty strings, so URL building and path
        // joins in onCreateView have non-null input; mCoreReady is left at its default.
        if (mParam == null) {
            //初始化数据，防止空指针
            mCurPageParams.mPage = "";
            mCurPageParams.mParams = "";
            mCurPageParams.mRouteType = "";
            mCurPageParams.mRouteId = "";
            mCurPageParams.mBaseUrl = "";
            mCurPageParams.mScene = "";
        } else {
            mCurPageParams.mPage = mParam.getPage();
            mCurPageParams.mParams = mParam.getParams();
            mCurPageParams.mRouteType = mParam.getRouteType();
            mCurPageParams.mRouteId = mParam.getRouteId();
            mCurPageParams.mBaseUrl = mParam.getBaseUrl();
            mCurPageParams.mScene = mParam.getScene();
            mCurPageParams.mCoreReady = mParam.getCoreReady();
        }
        // The route page is resolved from the page through the alias table and later used for
        // loadPageJs and the immersion check.
        mCurPageParams.mRoutePage = SwanAppPageAlias.checkRoutesPath(mCurPageParams.getPage());
    }

    /**
     * A null param attaches no arguments, which sends restoreArguments down its early-return path.
     */
    public static SwanAppLightFrameFragment newInstance(PageContainerType pageContainerType, SwanAppParam param) {
        SwanAppLightFrameFragment fragment = new SwanAppLightFrameFragment(pageContainerType);
        if (param != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_KEY, param.toJSONString());
            fragment.getPageContainer().setPageArguments(bundle);
        }
        return fragment;
    }

    @Override
    public String getSlaveWebViewId() {
        if (mWebViewWidget != null) {
            return mWebViewWidget.getWebViewId();
        }
        // An empty id is returned when there is no widget, before onCreateView or after onDestroy.
        return "";
    }

    @Override
    public SwanAppPageParam getCurSwanAppPageParams() {
        return mCurPageParams;
    }

    @Override
    public ISwanAppWebViewWidget getWebViewWidget() { return mWebViewWidget; }

    @Override
    public ISwanAppSlaveManager getCurrentWebViewManager() { return mWebViewWidget; }

    @Override
    public void onDestroy() {
        if (mWebViewWidget != null) {
            // The widget is destroyed and nulled, so later calls such as resume, share or
            // sendLifecycleMessage become no-ops.
            mWebViewWidget.destroy();
            mWebViewWidget = null;
        }
        HybridUbcFlow ubcFlow = SwanAppPerformanceUBC.getSession("startup");
        // Closes the H5 flow even when pause never ran; the helper's flag keeps it from running
        // twice.
        handleLightFrameH5FlowDone(ubcFlow);
        super.onDestroy();
    }

    @Override
    protected void onActionBarSettingPressed() {
        if (mWebViewWidget != null) {
            // The input method state is checked before the menu is built and shown.
            mWebViewWidget.checkInputMethod();
        }
        initToolMenu();
        if (mMenuHeader != null) {
            // The header's attention button mirrors whether the current app is in favorites.
            mMenuHeader.setAttentionBtnStates(SwanAppFavoriteHelper.isSwanAppInFavorite(Swan.get().getAppId()));
        }
        if (mToolMenu != null) {
            mToolMenu.notifyFontSizeScale(FontSizeSettingHelper.getFontSizeRadio());
            mToolMenu.show(SwanAppRuntime.getNightModeRuntime().getNightModeSwitcherState(),
                    getFavoriteState(), mMenuHeader, false);
        }
    }

    @Override
    protected void initActionBar(View rootView) {
        super.initActionBar(rootView);
        //设置actionbar的颜色为透明
        setActionBarBackgroundColor(Color.TRANSPARENT);
        // native区域NaviBar文字颜色
        setNavigationBarFrontColor(Color.BLACK);

        mSwanAppActionBar.setRightMenuStyle();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSwanAppActionBarRoot.getLayoutParams();

        if (mIsOccupyStatusBar) {
            // When the page draws under the status bar, the action bar root is moved down by the
            // status bar height so it stays below it.
            layoutParams.topMargin = SwanAppUIUtils.getStatusBarHeight();
        }
        mSwanAppActionBarRoot.setLayoutParams(layoutParams);
        mSwanAppActionBar.setRightExitOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mActivity == null) {
                    return;
                }
                // The exit button reports close type 4, which sendAppCloseMessage maps through the
                // util into "closeType".
                onHandleClose(4);
            }
        });
        // The native render success point is recorded only if it has not been recorded yet.
        if (!SwanAppLaunchUbc.isNaRenderSuccessRecorded()) {
            SwanAppLaunchUbc.handleNaRenderSuccess(Swan.get().getApp().getInfo());
        }
    }

    @Override
    protected boolean isShowFloatButton() {
        return false;
    }

    @Override
    public boolean isSlidable(MotionEvent event) {
        if (mWebViewWidget != null) {
            return mWebViewWidget.isSlidable(event);
        }
        // Without a widget, the page is treated as slidable.
        return true;
    }

    @Override
    public boolean handleBackPressed() {
        if (mNgWebView != null) {
            // Back first walks the web view history; returning false lets the caller handle back
            // when there is no history or no web view.
            if (mNgWebView.canGoBack()) {
                mNgWebView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initToolMenu() {
        Activity activity = mPageContainer.getAttachedActivity();
        // The header is created once and reused. The menu is created only once, and only while an
        // activity is attached, so a detached container leaves mToolMenu null.
        if (mMenuHeader == null) {
            mMenuHeader = new SwanAppMenuHeaderView(mPageContainer.getContext());
        }
        if (activity != null && mToolMenu == null) {
            int style = getMenuStyle();
            mToolMenu = new SwanAppMenu(activity, mSwanAppActionBar, style,
                    SwanAppRuntime.getMenuExtensionRuntime(), new SwanAppMenuDecorate());
            SwanAppMenuHelper menuHelper = new SwanAppMenuHelper(mToolMenu, this, mMenuHeader);
            menuHelper.setMenuItemClickListener();
        }
    }

    private int getMenuStyle() {
        // 菜单样式标志位组合
        return 21;
    }

    /**
     * Does nothing without a widget; otherwise sends the lifecycle type, e.g. "pageShow" or
     * "pageHide", to this widget's web view.
     */
    private void sendLifecycleMessage(String lcType) {
        if (mWebViewWidget == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("lcType", lcType);

        SwanAppLiteLifecycleMessage message = new SwanAppLiteLifecycleMessage(params);
        if (DEBUG) {
            Log.d(TAG, "sendLifecycleMessage type: " + lcType);
        }
        SwanAppController.getInstance().sendJSMessage(mWebViewWidget.getWebViewId(), message);
    }

    @Override
    public void share() {
        // Without a widget no share message can be addressed; debug builds log a stack trace to
        // show the caller.
        if (mWebViewWidget == null) {
            if (DEBUG) {
                Log.e(TAG, Log.getStackTraceString(new Exception("mCurWebViewManager is null.")));
            }
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        String slavePageId = mWebViewWidget.getWebViewId();
        paramsMap.put("wvID", slavePageId);
        // The share message carries the web view id as "wvID" and is sent to that same web view.
        SwanAppCommonMessage shareMessage = new SwanAppCommonMessage("sharebtn", paramsMap);
        SwanAppController.getInstance().sendJSMessage(slavePageId, shareMessage);
        SwanAppLog.i(TAG, "share msg: " + shareMessage.toJson().toString());
    }

    /**
     * relaunch 到指定页面
     */
    public void handleRelaunch(String url, boolean success) {
        // On failure there is no relaunch. The first render is marked done and both light-frame
        // startup flows are closed, so the startup session still finishes.
        if (!success) {
            // 失败时补充首屏渲染打点
            SwanAppLaunchUbc.setFirstRender(true);
            SwanAppLaunchUbc.onPageRenderSuccess();
            HybridUbcFlow ubcFlow = SwanAppPerformanceUBC.requireSession("startup");
            ubcFlow.lightFramePaintFlowDone();
            ubcFlow.lightFrameH5FlowDone();
            return;
        }

        // Each of these is needed below: the widget and web view for the API binding, the activity
        // for the binding, and a non-empty URL for the request.
        if (mWebViewWidget == null || mNgWebView == null || Swan.get().getActivity() == null || TextUtils.isEmpty(url)) {
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_URL, url);
            // startTime is the current epoch time in milliseconds, sent as a string.
            obj.put("startTime", String.valueOf(System.currentTimeMillis()));
            obj.put(KEY_CB, VALUE_CB);
        } catch (JSONException e) {
        }
        // 标记已经 relaunch 过
        mHasRelaunch = true;

        // The relaunch runs through the same API class as a JS call, bound to the current
        // activity, this widget and its web view.
        SwanApiBinding swanApiBinding = new SwanApiBinding(Swan.get().getActivity(), mWebViewWidget, mNgWebView);
        RelaunchApi reLaunchApi = new RelaunchApi(swanApiBinding);
        reLaunchApi.reLaunch(obj.toString());
    }

    @Override
    public FrameLayout getWebViewContainer() {
        return mWebViewContainer;
    }

    @Override
    public void notifyFontSizeChange(float fontScale) {
        // Only delegates to the base class; the widget is not notified here.
        super.notifyFontSizeChange(fontScale);
    }
}
