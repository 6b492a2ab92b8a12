// Stand-in for the CPU-booster SDK's engine (which raises CPU frequencies natively; a plain stand-in
// here): it keeps no native state, reports each run through the stats hooks and ends it at once.
package com.baidu.cpu.booster;

import android.content.Context;
import android.util.Log;

import com.baidu.cpu.booster.stats.CpuStatsUtils;

public final class CpuBoosterHelper {
    private static final String TAG = "CpuBoosterHelper";
    private static final int DEFAULT_TIME_OUT = 3000;
    private static boolean sDebug;
    private static volatile CpuBoosterHelper sInstance;

    private CpuBoosterHelper() {
    }

    public static void preInit(Context context) {
        if (sDebug) {
            Log.d(TAG, "preInit");
        }
    }

    public static CpuBoosterHelper of(Context context) {
        if (sInstance == null) {
            synchronized (CpuBoosterHelper.class) {
                if (sInstance == null) {
                    sInstance = new CpuBoosterHelper();
                }
            }
        }
        return sInstance;
    }

    public static void debugEnabled(boolean enable) {
        sDebug = enable;
    }

    public void startBooster(String business) {
        startBooster(business, DEFAULT_TIME_OUT);
    }

    /** No frequency can be raised here: the run reports a start result of 0 (not boosted). */
    public void startBooster(String business, int timeOut) {
        CpuStatsUtils.init(business, timeOut);
        CpuStatsUtils.beforeStartBooster();
        CpuStatsUtils.afterStartBooster();
        CpuStatsUtils.notify(0);
    }
}
