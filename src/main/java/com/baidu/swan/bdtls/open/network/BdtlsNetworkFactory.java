/*
 * Maps a config's HTTP method to the matching request builder of a BdtlsHttpManager, using the
 * shared default manager when none is passed.
 */
package com.baidu.swan.bdtls.open.network;

import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.searchbox.http.request.HttpRequestBuilder;

public class BdtlsNetworkFactory {

    public static HttpRequestBuilder getRequestBuilder(BdtlsNetworkConfig config) {
        return getRequestBuilder(config, null);
    }

    public static HttpRequestBuilder getRequestBuilder(BdtlsNetworkConfig config, BdtlsHttpManager httpManager) {
        if (httpManager == null) {
            httpManager = BdtlsHttpManager.getDefault();
        }
        HttpCommonRequestBuilder builder;
        // The string switch is case-sensitive, so "post" or "PATCH" falls to the default and gets
        // a GET builder. GET and HEAD return at once, so a requestBody set on the config is never
        // attached for them.
        switch (config.method) {
            case "GET":
                return httpManager.getRequest();
            case "HEAD":
                return httpManager.headerRequest();
            case "POST":
                builder = httpManager.postRequest();
                break;
            case "PUT":
                builder = httpManager.putRequest();
                break;
            case "DELETE":
                builder = httpManager.deleteRequest();
                break;
            case "OPTIONS":
                builder = httpManager.optionsRequest();
                break;
            case "TRACE":
                builder = httpManager.traceRequest();
                break;
            case "CONNECT":
                builder = httpManager.connectRequest();
                break;
            default:
                return httpManager.getRequest();
        }
        // For the remaining methods the body is optional; a null body is simply not passed to the
        // builder.
        if (config.requestBody != null) {
            builder.requestBody(config.requestBody);
        }
        return builder;
    }

}
