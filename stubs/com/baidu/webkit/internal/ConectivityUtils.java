// Stand-in for the web-view kernel SDK's network-type helper: the active network's type name.
package com.baidu.webkit.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConectivityUtils {
    private ConectivityUtils() {
    }

    @SuppressWarnings("deprecation")
    public static String getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "no" : info.getTypeName().toLowerCase();
    }
}
