/*
 * Static entry points that look up the current stats or exception API on each call and forward to
 * it, skipping the call when that API is null. Because the lookup happens per call, callers need
 * no setup order. As CpuStatsManager and ExceptionManager stand, every call ends in a debug log.
 */
package com.baidu.cpu.booster.stats;

public class CpuStatsUtils {

    public static void init(String business, int timeOut) {
        ICpuStatsApi api = CpuStatsManager.getApi();
        if (api != null) {
            api.init(business, timeOut);
        }
    }

    public static void beforeStartBooster() {
        ICpuStatsApi api = CpuStatsManager.getApi();
        if (api != null) {
            api.beforeStartBooster();
        }
    }

    public static void afterStartBooster() {
        ICpuStatsApi api = CpuStatsManager.getApi();
        if (api != null) {
            api.afterStartBooster();
        }
    }

    public static void notify(int startFlag) {
        ICpuStatsApi api = CpuStatsManager.getApi();
        if (api != null) {
            api.notify(startFlag);
        }
    }

    public static void exceptionHandler(String msg, Throwable tr) {
        IExceptionApi api = ExceptionManager.getApi();
        if (api != null) {
            api.doExceptionHandler(msg, tr);
        }
    }
}
