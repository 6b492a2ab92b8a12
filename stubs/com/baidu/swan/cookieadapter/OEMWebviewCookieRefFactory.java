package com.baidu.swan.cookieadapter;

import android.os.Build;

import com.baidu.swan.cookieadapter.impl.DefaultHostWebViewRefAdapterImpl;
import com.baidu.swan.cookieadapter.impl.OppoWebViewRefAdapterImpl;
import com.baidu.swan.cookieadapter.impl.VivoWebViewRefAdapterImpl;
import com.baidu.swan.cookieadapter.impl.XiaomiWebViewRefAdapterImpl;
import com.baidu.swan.cookieadapter.ioc.IOEMHostWebViewRefAdapter;

/**
 * Stand-in for the Swan OEM factory that picks the host web view cookie adapter by device maker.
 */
public final class OEMWebviewCookieRefFactory {

    private OEMWebviewCookieRefFactory() {
    }

    public static IOEMHostWebViewRefAdapter getHostWebViewRefAdapter() {
        return forManufacturer(Build.MANUFACTURER);
    }

    public static IOEMHostWebViewRefAdapter forManufacturer(String manufacturer) {
        String m = manufacturer == null ? "" : manufacturer.toLowerCase();
        if (m.contains("oppo") || m.contains("oneplus") || m.contains("realme")) {
            return new OppoWebViewRefAdapterImpl();
        }
        if (m.contains("vivo")) {
            return new VivoWebViewRefAdapterImpl();
        }
        if (m.contains("xiaomi") || m.contains("redmi")) {
            return new XiaomiWebViewRefAdapterImpl();
        }
        return new DefaultHostWebViewRefAdapterImpl();
    }
}
