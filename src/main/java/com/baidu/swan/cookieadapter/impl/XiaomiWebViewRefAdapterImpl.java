/*
 * Reads the cookie for BAIDU_DOMAIN directly from a newly created RealCookieManager on each call.
 * There is no reflective lookup into the host kernel's cookie manager.
 */
package com.baidu.swan.cookieadapter.impl;

import com.baidu.swan.apps.cookie.RealCookieManager;
import com.baidu.swan.cookieadapter.ioc.IOEMHostWebViewRefAdapter;

import java.util.List;

/**
 * 小米的cookie适配
 */
public class XiaomiWebViewRefAdapterImpl implements IOEMHostWebViewRefAdapter {
    private static final String BAIDU_DOMAIN = ".baidu.com";
    private static final String TAG = "OppoWebViewRefAdapterImpl";

    @Override
    public String getCookieInOEMHostWebView() {
        return new RealCookieManager().getCookie(BAIDU_DOMAIN);
    }

    @Override
    public void storeCookieInOEMHostWebView(String domain, List<String> cookieList) {
        // 直接存入的方式没有做

    }
}
