// Stand-in for the web-view kernel SDK's init settings store: a SharedPreferences file of the
// kernel's context.
package com.baidu.webkit.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.webkit.sdk.WebViewFactory;

public final class ZeusInitConfigUtils {
    private ZeusInitConfigUtils() {
    }

    private static SharedPreferences prefs() {
        return WebViewFactory.getContext().getSharedPreferences("zeus_init_config", Context.MODE_PRIVATE);
    }

    public static String get(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
