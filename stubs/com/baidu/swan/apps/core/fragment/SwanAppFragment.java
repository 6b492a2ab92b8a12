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

    public String getSlaveWebViewId() {
        return mSlaveWebViewId;
    }
}
