package com.baidu.swan.apps.model;

/** Stands in for the Swan runtime's page parameter: the page path, its query and the base url. */
public class SwanAppPageParam {

    public String mPage;
    public String mParams;
    public String mBaseUrl;
    public String mRoutePage;

    /** "page?params", or the page alone. */
    public static String buildPageWithParams(SwanAppPageParam param) {
        if (param == null || param.mPage == null) {
            return "";
        }
        return param.mParams == null || param.mParams.isEmpty() ? param.mPage : param.mPage + "?" + param.mParams;
    }

    public String getPage() {
        return mPage;
    }

    public String getParams() {
        return mParams;
    }

    public String getRoutePage() {
        return mRoutePage;
    }
}
