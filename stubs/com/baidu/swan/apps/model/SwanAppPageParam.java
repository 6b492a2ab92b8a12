package com.baidu.swan.apps.model;

/** Stands in for the Swan runtime's page parameter: the page path, its query and the base url. */
public class SwanAppPageParam {

    public String mPage;
    public String mParams;
    public String mBaseUrl;
    public String mRoutePage;
    public String mRouteType;
    public String mRouteId;
    public String mScene;
    public boolean mCoreReady;

    /** A page param of a page url and its route path. */
    public static SwanAppPageParam createObject(String url, String routePath) {
        SwanAppPageParam param = new SwanAppPageParam();
        int q = url == null ? -1 : url.indexOf('?');
        param.mPage = q < 0 ? url : url.substring(0, q);
        param.mParams = q < 0 ? "" : url.substring(q + 1);
        param.mRoutePage = routePath;
        return param;
    }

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
