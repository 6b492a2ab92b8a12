package com.baidu.swan.network;

import com.baidu.searchbox.http.cookie.CookieManager;

/**
 * Stand-in for the Swan network library's host hooks: user agent and cookie store.
 */
public interface ISwanNetwork {
    String getUserAgent();

    CookieManager getCookieManager();
}
