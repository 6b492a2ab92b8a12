package com.baidu.swan.pms.network;

import com.baidu.searchbox.http.cookie.CookieManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for the Swan package manager's bdtls request config.
 */
public class SwanRequestConfig {
    public String url;
    public RequestBody body;
    public int requestFrom;
    public int requestSubFrom;
    public String userAgent;
    public CookieManager cookieManager;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public void setBody(String content, String contentType) {
        body = RequestBody.create(MediaType.parse(contentType), content);
    }
}
