/*
 * A default cookie adapter that reads nothing from a host WebView: getCookieInOEMHostWebView
 * always returns an empty string.
 */
package com.baidu.swan.cookieadapter.impl;

import com.baidu.swan.cookieadapter.ioc.IOEMHostWebViewAdapter;

/**
 * 默认的宿主cookie实现
 */
public class DefaultHostWebViewAdapterImpl implements IOEMHostWebViewAdapter {

    private static final String BAIDU_DOMAIN = ".baidu.com";

    private static final String TAG = "DefaultHostWebViewAdapterImpl";

    @Override
    public String getCookieInOEMHostWebView() {
        return "";
    }
}
