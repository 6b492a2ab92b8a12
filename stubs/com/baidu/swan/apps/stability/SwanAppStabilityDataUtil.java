package com.baidu.swan.apps.stability;

/** Stands in for the Swan runtime's stability data sampler (CPU and memory during a launch): off here. */
public final class SwanAppStabilityDataUtil {

    private SwanAppStabilityDataUtil() {
    }

    public static boolean canObtainDataState() {
        return false;
    }

    public static void startObtainData() {
    }

    public static void stopObtainData(boolean report) {
    }
}
