package com.baidu.swan.apps.statistic;

import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;

/**
 * Stands in for the Swan runtime's corrected arrival report (behind the "swan_correct_arrive" AB
 * switch): which outcome of a launch has been recorded; one report a launch.
 */
public final class SwanAppArrival {

    private static volatile boolean sReported;
    private static volatile boolean sFmpSuccess;

    private SwanAppArrival() {
    }

    public static boolean getCorrectArrive() {
        return SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch("swan_correct_arrive", false);
    }

    public static void handleArrivalReport(SwanAppLaunchInfo.Impl launchInfo, long fcp, String fcpType,
            long fmp, String fmpType, boolean isRelaunch, boolean isLiteApp) {
        if (launchInfo == null || sReported) {
            return;
        }
        sReported = true;
        sFmpSuccess = isRelaunch || fmp > 0;
    }

    public static boolean isArrivalReported() {
        return sReported;
    }

    public static void resetArrivalRecorded() {
        sReported = false;
        sFmpSuccess = false;
    }

    public static void setFmpSuccessRecord(boolean recorded) {
        sFmpSuccess = recorded;
    }

    public static void setFailRecord(boolean recorded) {
        sReported = recorded;
    }

    public static void setCancelRecord(boolean recorded) {
        sReported = recorded;
    }

    public static void setUnSuccessRecord(boolean recorded) {
        sReported = recorded;
    }
}
