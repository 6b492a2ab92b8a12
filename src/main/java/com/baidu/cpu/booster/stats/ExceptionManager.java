/*
 * Supplies the hook behind CpuStatsUtils.exceptionHandler. getApi returns one fixed handler that
 * logs only the message at debug level and drops the Throwable.
 */
package com.baidu.cpu.booster.stats;

import android.util.Log;

public class ExceptionManager {

    private static final String TAG = "CpuStatsManager-Booster";

    private static final IExceptionApi EMPTY = new IExceptionApi() {
        @Override
        public void doExceptionHandler(String msg, Throwable tr) {
            Log.d(TAG, "doExceptionHandler: msg = " + msg);
        }
    };

    public static IExceptionApi getApi() {
        return EMPTY;
    }
}
