package cn.com.ralriren.util;

import android.util.Log;

import cn.com.ralriren.ext.util.LogExtKt;

/** Logging helpers, silent when the library's log flag is off. */
public class LogUtils {

    public static void d(String tag, String msg) {
        if (LogExtKt.getJetpackMvvmLog()) {
            Log.d(tag, msg);
        }
    }

    public static void debugInfo(String tag, String msg) {
        if (LogExtKt.getJetpackMvvmLog()) {
            Log.d(tag, msg);
        }
    }
}
