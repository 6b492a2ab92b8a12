package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.api.module.orientation.PageOrientationConfig;
import com.baidu.swan.apps.model.SwanAppPageParam;

/**
 * Stands in for the Swan runtime's mini-program page fragment: the page it shows and the id of
 * its slave web view (no web view renders here).
 */
public class SwanAppFragment extends SwanAppBaseFragment {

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
