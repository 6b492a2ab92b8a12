package com.baidu.swan.pms;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.swan.apps.cookie.RealCookieManager;
import com.baidu.swan.facade.bdtls.FacadeSwanAppPmsRequestImpl;
import com.baidu.swan.pms.network.PMSHttpClient;
import com.baidu.swan.pms.network.PMSStatResponseCallback;
import com.baidu.swan.pms.network.SwanRequestConfig;
import com.baidu.swan.pms.network.ioc.ISwanAppPmsRequest;

import java.io.IOException;

/**
 * Stand-in for the Swan package manager's runtime: the host context, with the in-tree request
 * hooks (FacadeSwanAppPmsRequestImpl) and the runtime's cookie store. No bdtls session exists, so
 * a bdtls request fails through its callback.
 */
public final class PMSRuntime {

    private static final IPMS CONTEXT = new IPMS() {
        private final ISwanAppPmsRequest mRequest = new FacadeSwanAppPmsRequestImpl();

        @Override
        public CookieManager getCookieManager() {
            return new RealCookieManager();
        }

        @Override
        public ISwanAppPmsRequest getSwanAppPmsRequest() {
            return mRequest;
        }

        @Override
        public void pmsBdtlsRequest(SwanRequestConfig config, PMSStatResponseCallback<String> callback) {
            if (callback != null) {
                callback.onFail(new IOException("bdtls session unavailable"));
            }
        }

        @Override
        public void pmsBdtlsRequest(String url, String body, PMSHttpClient.PMSHttpClientCallback callback) {
            callback.onFail(new IOException("bdtls session unavailable"));
        }
    };

    private PMSRuntime() {
    }

    public static IPMS getPMSContext() {
        return CONTEXT;
    }
}
