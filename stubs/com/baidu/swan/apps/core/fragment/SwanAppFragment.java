package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.api.module.orientation.PageOrientationConfig;
import com.baidu.swan.apps.model.SwanAppPageParam;

/**
 * Stands in for the Swan runtime's mini-program page fragment: the page it shows and the id of
 * its slave web view (no web view renders here).
 */
public class SwanAppFragment extends SwanAppBaseFragment {

    private static volatile String sTopWebViewId = "";
    private static volatile String sRouteType = "";
    private static volatile SwanAppPageParam sLastPageParams;

    private boolean mFirstPage = true;

    public SwanAppFragment() {
    }

    public SwanAppFragment(com.baidu.swan.apps.embed.page.PageContainerType type) {
        super(type);
    }

    /** A page fragment of the launch parameters. */
    public static SwanAppFragment newInstance(com.baidu.swan.apps.embed.page.PageContainerType type,
            com.baidu.swan.apps.model.SwanAppParam param) {
        SwanAppFragment fragment = new SwanAppFragment(type);
        if (param != null) {
            SwanAppPageParam pageParam = new SwanAppPageParam();
            pageParam.mPage = param.getPage();
            pageParam.mParams = param.getParams();
            pageParam.mBaseUrl = param.getBaseUrl();
            pageParam.mRouteType = param.getRouteType();
            pageParam.mRouteId = param.getRouteId();
            pageParam.mScene = param.getScene();
            pageParam.mCoreReady = param.getCoreReady();
            fragment.setPageParam(pageParam);
            fragment.mFirstPage = param.isFirstPage();
        }
        return fragment;
    }

    /** The id of the web view of the page on top ("lite" for a light frame page). */
    public static String getTopWebViewId() {
        return sTopWebViewId;
    }

    public static void setTopWebViewId(String id) {
        sTopWebViewId = id;
    }

    /** How the next page is opened (navigateTo, redirectTo, ...). */
    public static String getRouteType() {
        return sRouteType;
    }

    public static void setRouteType(String routeType) {
        sRouteType = routeType;
    }

    public static void setLastPageParams(SwanAppPageParam params) {
        sLastPageParams = params;
    }

    public static SwanAppPageParam getLastPageParams() {
        return sLastPageParams;
    }

    /** The page is no longer the first one once another opens over it. */
    public void updateNonFirstPageFlag() {
        mFirstPage = false;
    }

    public boolean isFirstPage() {
        return mFirstPage;
    }

    /** Shows another tab page in this tab fragment. */
    public void switchTab(SwanAppPageParam param) {
        setPageParam(param);
    }

    private SwanAppPageParam mPageParam = new SwanAppPageParam();
    private String mSlaveWebViewId = "";
    private final PageOrientationConfig mOrientationConfig = PageOrientationConfig.createPageOrientationConfig(null);

    public PageOrientationConfig getOrientationConfig() {
        return mOrientationConfig;
    }

    public SwanAppPageParam getCurSwanAppPageParams() {
        return mPageParam;
    }

    public void setPageParam(SwanAppPageParam param) {
        mPageParam = param == null ? new SwanAppPageParam() : param;
    }

    /** The page's slave web view manager; none renders here. */
    public com.baidu.swan.apps.adaptation.webview.ISwanAppSlaveManager<?> getCurrentWebViewManager() {
        return null;
    }

    /** The view holding the page's web view: the fragment's view. */
    public android.view.ViewGroup getWebViewContainer() {
        return getView() instanceof android.view.ViewGroup ? (android.view.ViewGroup) getView() : null;
    }

    /** A page of the tab bar; pages are not configured here. */
    public boolean isTabFragment() {
        return false;
    }

    public boolean isBottomBarVisible() {
        return false;
    }

    /** The page's action bar; the engine's page layout is not built here. */
    public android.view.View getSwanAppActionBarRoot() {
        return null;
    }

    public com.baidu.swan.apps.tabbar.controller.SwanAppBottomBarViewController getSwanAppBottomBarViewController() {
        return null;
    }

    public boolean isEnableNaviStyleCustom() {
        return false;
    }

    public String getSlaveWebViewId() {
        return mSlaveWebViewId;
    }
}
