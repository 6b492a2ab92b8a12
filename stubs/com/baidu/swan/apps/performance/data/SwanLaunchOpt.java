package com.baidu.swan.apps.performance.data;

/** Stands in for the Swan runtime's launch optimisation switches (server AB switches): all off. */
public final class SwanLaunchOpt {

    private SwanLaunchOpt() {
    }

    public static boolean fileResMemoryCache() {
        return false;
    }
}
