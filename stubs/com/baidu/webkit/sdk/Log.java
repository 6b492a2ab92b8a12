// Stand-in for the web-view kernel SDK's Log: to the Android log, with %s/%b arguments formatted.
package com.baidu.webkit.sdk;

public final class Log {
    private Log() {
    }

    private static String fmt(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void v(String tag, String msg, Object... args) {
        android.util.Log.v(tag, fmt(msg, args));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void i(String tag, String msg, Object... args) {
        android.util.Log.i(tag, fmt(msg, args));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void w(String tag, String msg, Object... args) {
        android.util.Log.w(tag, fmt(msg, args));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Object... args) {
        android.util.Log.e(tag, fmt(msg, args));
    }
}
