/*
 * Reads the host WebView's cookie for BAIDU_DOMAIN by reflection on the cookie-manager class named
 * by HeytapUtil.STR_BY_BASE64_OPPO_COOKIE_MANAGER. It returns an empty string when any step fails.
 */
package com.baidu.swan.cookieadapter.impl;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.cookieadapter.ioc.IOEMHostWebViewAdapter;
import com.baidu.swan.cookieadapter.utils.HeytapUtil;

import java.lang.reflect.Method;

/**
 * oppo的cookie适配
 */
public class OppoWebViewAdapterImpl implements IOEMHostWebViewAdapter {
    private static final String BAIDU_DOMAIN = ".baidu.com";
    private static final String TAG = "OppoHostWebViewAdaperImpl";

    @Override
    public String getCookieInOEMHostWebView() {
        String cookieInOEMHostWebView = "";
        try {
            Class<?> cookieManager = Class.forName(HeytapUtil.STR_BY_BASE64_OPPO_COOKIE_MANAGER);
            // getInstance is invoked with the class object as receiver, which Java ignores for a
            // static method; the singleton it returns then becomes the target of getCookie.
            Method instance = cookieManager.getDeclaredMethod("getInstance");
            Object invoke = instance.invoke(cookieManager);
            Method getCookie = cookieManager.getMethod("getCookie", String.class);
            cookieInOEMHostWebView = (String) getCookie.invoke(invoke, BAIDU_DOMAIN);
        } catch (Exception e) {
            SwanAppLog.w(TAG, "getCookieInOEMHostWebView fail catch exception: " + e.getMessage());
        }
        return cookieInOEMHostWebView;
    }
}
