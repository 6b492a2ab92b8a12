package com.baidu.swan.cookiesync;

import com.baidu.swan.cookiesync.impl.DefaultWiseCookieAdapter;
import com.baidu.swan.cookiesync.impl.OppoWiseCookieAdapter;
import com.baidu.swan.cookiesync.impl.VivoWiseCookieAdapter;
import com.baidu.swan.cookiesync.impl.XiaomiWiseCookieAdapter;
import com.baidu.swan.cookiesync.ioc.IWiseCookieAdapter;

import android.os.Build;

/**
 * Stand-in for the Swan OEM factory that picks the wise (search) cookie adapter by device maker.
 */
public final class OemWiseCookieAdapterFactory {

    private OemWiseCookieAdapterFactory() {
    }

    public static IWiseCookieAdapter getWiseCookieAdapter() {
        return forManufacturer(Build.MANUFACTURER);
    }

    public static IWiseCookieAdapter forManufacturer(String manufacturer) {
        String m = manufacturer == null ? "" : manufacturer.toLowerCase();
        if (m.contains("oppo") || m.contains("oneplus") || m.contains("realme")) {
            return new OppoWiseCookieAdapter();
        }
        if (m.contains("vivo")) {
            return new VivoWiseCookieAdapter();
        }
        if (m.contains("xiaomi") || m.contains("redmi")) {
            return new XiaomiWiseCookieAdapter();
        }
        return new DefaultWiseCookieAdapter();
    }
}
