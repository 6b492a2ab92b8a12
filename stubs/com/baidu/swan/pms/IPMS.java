/*
 * Declares the cookie store, request hook and two bdtls request forms a host supplies.
 */
package com.baidu.swan.pms;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.swan.pms.network.PMSHttpClient;
import com.baidu.swan.pms.network.PMSStatResponseCallback;
import com.baidu.swan.pms.network.SwanRequestConfig;
import com.baidu.swan.pms.network.ioc.ISwanAppPmsRequest;

/**
 * Stand-in for the Swan package manager's host context.
 */
public interface IPMS {
    CookieManager getCookieManager();

    ISwanAppPmsRequest getSwanAppPmsRequest();

    void pmsBdtlsRequest(SwanRequestConfig config, PMSStatResponseCallback<String> callback);

    void pmsBdtlsRequest(String url, String body, PMSHttpClient.PMSHttpClientCallback callback);
}
