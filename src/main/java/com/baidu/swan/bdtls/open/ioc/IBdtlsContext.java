/*
 * Declares the host-side hooks the bdtls code relies on: server address, host identity and version
 * strings, cookie handling, host config, request building, file logging and adding a user id
 * header. BdtlsRuntime hands out the active implementation.
 */
package com.baidu.swan.bdtls.open.ioc;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.searchbox.http.request.HttpRequest;
import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.swan.bdtls.open.BdtlsHostConfig;

import org.json.JSONObject;

public interface IBdtlsContext {
    String getServerUrl();
    Long getIdentity();
    String getHostAppName();
    String getHostAppVersion();
    String getSwanNativeVersion();
    CookieManager createCookieManager();

    BdtlsHostConfig readHostConfig();
    HttpRequest buildSwanRequest(String url, JSONObject param, String host);
    void logToFile(String tag, String msg, Throwable throwable);
    void addUserIdToHeader(String uid, HttpRequestBuilder builder);
}
