/*
 * A default reference-style cookie adapter with no host WebView access. Reads always yield an
 * empty string, and storeCookieInOEMHostWebView has no effect for any domain or cookie list.
 */
package com.baidu.swan.cookieadapter.impl;

import com.baidu.swan.cookieadapter.ioc.IOEMHostWebViewRefAdapter;

import java.util.List;

/**
 * 默认的宿主cookie实现
 */
public class DefaultHostWebViewRefAdapterImpl implements IOEMHostWebViewRefAdapter {

    private static final String BAIDU_DOMAIN = ".baidu.com";

    private static final String TAG = "DefaultHostWebViewRefAdapterImpl";

    @Override
    public String getCookieInOEMHostWebView() {
        return "";
    }

    @Override
    public void storeCookieInOEMHostWebView(String domain, List<String> cookieList) {
    }
}
