package com.baidu.swan.cookiesync.impl;

import com.baidu.swan.cookieadapter.utils.HeytapUtil;
import com.baidu.swan.cookiesync.ioc.IOEMWebViewFactory;

import java.lang.reflect.Method;

/**
 * Stand-in for the Swan OEM web view factory of one maker's kernel, found by reflection; null
 * when that kernel is absent.
 */
public class OppoWebViewFactoryImpl implements IOEMWebViewFactory {

    @Override
    public Class<?> getWebViewFactory() {
        try {
            return Class.forName(HeytapUtil.STR_BY_BASE64_OPPO_WEBVIEW_FACTORY);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public Method getWebViewProviderMethod() {
        Class<?> factory = getWebViewFactory();
        try {
            return factory == null ? null : factory.getMethod("getProvider");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
