package com.baidu.swan.apps.network;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Stands in for the Swan runtime's network helpers: cancels the calls carrying a tag. */
public final class SwanAppNetworkUtils {

    private SwanAppNetworkUtils() {
    }

    public static boolean isNetworkConnected(android.content.Context context) {
        android.net.ConnectivityManager cm = context == null ? null
                : (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void cancelCallWithTag(OkHttpClient client, Object tag) {
        if (client == null || tag == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
