package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.embed.page.PageContainerType;

/** Stands in for the Swan runtime's plugin function page: the plugin page's base url and params it was opened with. */
public class SwanAppPluginFunPageFragment extends SwanAppBaseFragment {

    private final String mBaseUrl;
    private final String mParams;

    public SwanAppPluginFunPageFragment(PageContainerType type, String baseUrl, String params) {
        super(type);
        mBaseUrl = baseUrl;
        mParams = params;
    }

    public static SwanAppPluginFunPageFragment newInstance(PageContainerType type, String baseUrl, String params) {
        return new SwanAppPluginFunPageFragment(type, baseUrl, params);
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public String getParams() {
        return mParams;
    }
}
