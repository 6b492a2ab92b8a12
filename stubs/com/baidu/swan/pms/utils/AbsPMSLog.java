package com.baidu.swan.pms.utils;

import android.util.Log;

/**
 * Stand-in for the Swan package manager's network log: the Android log.
 */
public class AbsPMSLog {

    private static final AbsPMSLog NET_LOG = new AbsPMSLog();

    public static AbsPMSLog getPMSNetLog() {
        return NET_LOG;
    }

    public void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void logError(String tag, String msg, Throwable error) {
        Log.e(tag, String.valueOf(msg), error);
    }
}
