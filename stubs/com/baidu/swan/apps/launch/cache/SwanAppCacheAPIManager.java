package com.baidu.swan.apps.launch.cache;

/** Stands in for the Swan runtime's cache of API values for a launch: the night mode state. */
public final class SwanAppCacheAPIManager {

    private static volatile boolean sNightMode;

    private SwanAppCacheAPIManager() {
    }

    public static void setNightModeState(boolean nightMode) {
        sNightMode = nightMode;
    }

    public static boolean getNightModeState() {
        return sNightMode;
    }
}
