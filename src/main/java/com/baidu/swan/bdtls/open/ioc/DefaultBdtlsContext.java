/*
 * Supplies a fallback IBdtlsContext whose identity and host name come from the BdtlsManager
 * singleton's host config on each call. The server URL is a fixed constant, and each cookie
 * manager is a new delegation manager. The remaining hooks return null or empty values, or do
 * nothing.
 */
package com.baidu.swan.bdtls.open.ioc;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.searchbox.http.request.HttpRequest;
import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.swan.bdtls.open.BdtlsHostConfig;
import com.baidu.swan.bdtls.open.BdtlsManager;
import com.baidu.swan.bdtls.open.cookie.BdtlsDelegationCookieManager;
import com.baidu.swan.bdtls.open.utils.BdtlsUtils;

import org.json.JSONObject;

public class DefaultBdtlsContext implements IBdtlsContext {

    public static final String OSS_BAIDU_HOST = "https://ossapi.baidu.com";

    @Override
    public String getServerUrl() {
        // The single %s format yields OSS_BAIDU_HOST unchanged.
        return String.format("%s", OSS_BAIDU_HOST);
    }

    @Override
    public Long getIdentity() {
        BdtlsHostConfig config = BdtlsManager.getInstance().getHostConfig();
        // Falls back to 0 when there is no host config or its identity is unset, so callers never
        // get null here.
        return config != null && config.mIdentity != null ? config.mIdentity : 0;
    }

    @Override
    public String getHostAppName() {
        BdtlsHostConfig config = BdtlsManager.getInstance().getHostConfig();
        // Same fallback pattern: an empty name instead of null.
        return config != null && config.mHostName != null ? config.mHostName : "";
    }

    @Override
    public String getHostAppVersion() {
        return BdtlsUtils.getVersionName();
    }

    @Override
    public CookieManager createCookieManager() {
        // Creates a new instance on every call, so no cookie manager is shared between callers.
        return new BdtlsDelegationCookieManager();
    }

    @Override
    public BdtlsHostConfig readHostConfig() {
        // No host config is read here, so callers receive null and must handle it.
        return null;
    }

    @Override
    public HttpRequest buildSwanRequest(String tag, JSONObject jsonObject, String host) {
        return null;
    }

    @Override
    public String getSwanNativeVersion() {
        return "";
    }

    @Override
    public void logToFile(String tag, String message, Throwable throwable) {
    }

    @Override
    public void addUserIdToHeader(String ak, HttpRequestBuilder requestBuilder) {
    }
}
