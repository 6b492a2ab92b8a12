package com.baidu.swan.apps.statistic;

/**
 * Stands in for the Swan runtime's launch statistics helper: the start type (0 cold, 1 warm,
 * 2 back to the foreground after a timeout); with no engine launching pages, every start is cold.
 */
public final class SwanAppStatsUtils {

    private SwanAppStatsUtils() {
    }

    public static int getStartType() {
        return 0;
    }

    /** The frame activity's id would pick the start type; every start stays cold here. */
    public static void setStartType(int activityId) {
    }
}
