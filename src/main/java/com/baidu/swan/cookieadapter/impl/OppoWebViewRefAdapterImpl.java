/*
 * Reads and writes host cookies for BAIDU_DOMAIN. A read first asks the app's RealCookieManager
 * and falls back to reading the host kernel's cookie manager by reflection only when that result
 * is null or empty. A write pushes each cookie in a list into the same reflected manager, one at a
 * time. Every reflective failure is logged and swallowed, so callers see an empty string or a
 * skipped write rather than an exception.
 */
package com.baidu.swan.cookieadapter.impl;

import android.text.TextUtils;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.cookie.RealCookieManager;
import com.baidu.swan.cookieadapter.ioc.IOEMHostWebViewRefAdapter;
import com.baidu.swan.cookieadapter.utils.HeytapUtil;

import java.lang.reflect.Method;
import java.util.List;

/**
 * oppo的cookie适配
 */
public class OppoWebViewRefAdapterImpl implements IOEMHostWebViewRefAdapter {
    private static final String BAIDU_DOMAIN = ".baidu.com";
    private static final String TAG = "OppoWebViewRefAdapterImpl";

    @Override
    public String getCookieInOEMHostWebView() {
        String cookie = new RealCookieManager().getCookie(BAIDU_DOMAIN);
        // TextUtils.isEmpty treats null and "" alike, so a missing local cookie also triggers the
        // reflective read.
        if (TextUtils.isEmpty(cookie)) {
            // 本地为空时通过反射读取宿主内核的cookie
            cookie = getCookieInOEMHostWebViewRef();
        }
        return cookie;
    }

    /**
     * 通过反射获取宿主内核实现cookie
     *
     * @return cookie
     */
    private String getCookieInOEMHostWebViewRef() {
        String cookieInOEMHostWebView = "";
        try {
            Class<?> cookieManager = Class.forName(HeytapUtil.STR_BY_BASE64_OPPO_COOKIE_MANAGER);
            Method instance = cookieManager.getDeclaredMethod("getInstance");
            // The class object is passed as receiver, which is ignored for a static getInstance;
            // the returned singleton is the receiver for getCookie.
            Object invoke = instance.invoke(cookieManager);
            Method getCookie = cookieManager.getMethod("getCookie", String.class);
            cookieInOEMHostWebView = (String) getCookie.invoke(invoke, BAIDU_DOMAIN);
        } catch (Exception e) {
            SwanAppLog.w(TAG, "getCookieInOEMHostWebView fail catch exception: " + e.getMessage());
        }
        return cookieInOEMHostWebView;
    }


    @Override
    public void storeCookieInOEMHostWebView(String domain, List<String> cookieList) {
        // A null or empty list returns before any reflection, so no class lookup happens.
        if (cookieList == null || cookieList.isEmpty()) {
            return;
        }
        for (String cookie : cookieList) {
            // Each cookie is written in its own call, so a failure on one is logged and the
            // remaining cookies are still attempted. The class and methods are looked up again for
            // every cookie.
            setCookieInOEMHostWebView(domain, cookie);
        }

    }

    /**
     * 写入到o版本
     *
     * @param domain domain
     * @param cookie cookie
     */
    private void setCookieInOEMHostWebView(String domain, String cookie) {
        try {
            Class<?> cookieManager = Class.forName(HeytapUtil.STR_BY_BASE64_OPPO_COOKIE_MANAGER);
            Method instance = cookieManager.getDeclaredMethod("getInstance");
            Object invoke = instance.invoke(cookieManager);
            Method setCookie = cookieManager.getMethod("setCookie", String.class, String.class);
            setCookie.invoke(invoke, BAIDU_DOMAIN, cookie);
        } catch (Exception e) {
            SwanAppLog.w(TAG, "setCookie InOEMHostWebView fail catch exception: " + e.getMessage());
        }
    }
}
