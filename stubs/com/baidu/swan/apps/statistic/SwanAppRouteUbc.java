package com.baidu.swan.apps.statistic;

/** Stands in for the Swan runtime's route statistics: whether the next page is the first one or opened by an API. */
public final class SwanAppRouteUbc {

    private static volatile boolean sStartFirstPage;
    private static volatile boolean sStartByApi;

    private SwanAppRouteUbc() {
    }

    public static void setIsStartFirstPage(boolean first) {
        sStartFirstPage = first;
    }

    public static void setIsStartByApi(boolean byApi) {
        sStartByApi = byApi;
    }

    /** The flag, cleared. */
    public static boolean consumeIsStartFirstPage() {
        boolean first = sStartFirstPage;
        sStartFirstPage = false;
        return first;
    }

    public static boolean consumeIsStartByApi() {
        boolean byApi = sStartByApi;
        sStartByApi = false;
        return byApi;
    }
}
