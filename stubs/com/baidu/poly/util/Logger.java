// Stand-in for the cashier SDK's logger.
package com.baidu.poly.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "PolySDK";

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
