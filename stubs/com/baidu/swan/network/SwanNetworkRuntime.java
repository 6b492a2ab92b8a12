package com.baidu.swan.network;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.swan.apps.cookie.RealCookieManager;

/**
 * Stand-in for the Swan network library's runtime: the system user agent and the runtime's
 * cookie store.
 */
public final class SwanNetworkRuntime {

    private static final ISwanNetwork NETWORK = new ISwanNetwork() {
        @Override
        public String getUserAgent() {
            return System.getProperty("http.agent", "");
        }

        @Override
        public CookieManager getCookieManager() {
            return new RealCookieManager();
        }
    };

    private SwanNetworkRuntime() {
    }

    public static ISwanNetwork getSwanNetwork() {
        return NETWORK;
    }
}
