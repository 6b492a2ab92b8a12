/*
 * Each level writes to android.util.Log, and a null message logs as "null"; logToFile writes only
 * to that log, at info level.
 */
package com.baidu.swan.apps.console;

import android.util.Log;

/**
 * Stand-in for the Swan runtime's console log: writes to the Android log.
 */
public final class SwanAppLog {

    private SwanAppLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logToFile(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
