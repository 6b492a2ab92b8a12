package com.baidu.swan.apps.performance.data;

/**
 * Stands in for the Swan runtime's API cost switches (server AB switches): with no switch
 * server, every optimisation stays at its default, off.
 */
public final class SwanApiCostOpt {

    private SwanApiCostOpt() {
    }

    public static boolean isForbiddenPageRotation() {
        return false;
    }

    public static boolean isMemoryMonitorEnable() {
        return false;
    }
}
