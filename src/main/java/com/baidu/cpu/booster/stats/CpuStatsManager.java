/*
 * Provides the stats hooks that CpuStatsUtils calls around booster start. getApi always returns
 * the same fixed implementation, which only writes a debug log line with each hook's arguments.
 */
package com.baidu.cpu.booster.stats;

import android.util.Log;

public class CpuStatsManager {

    private static final String TAG = "CpuStatsManager-Booster";

    private static final ICpuStatsApi EMPTY = new ICpuStatsApi() {
        @Override
        public void init(String business, int timeOut) {
            Log.d(TAG, "init: business = " + business + ", timeOut = " + timeOut);
        }

        @Override
        public void beforeStartBooster() {
            Log.d(TAG, "beforeStartBooster: ");
        }

        @Override
        public void afterStartBooster() {
            Log.d(TAG, "afterStartBooster: ");
        }

        @Override
        public void notify(int startFlag) {
            Log.d(TAG, "notify: result = " + startFlag);
        }
    };

    public static ICpuStatsApi getApi() {
        return EMPTY;
    }
}
