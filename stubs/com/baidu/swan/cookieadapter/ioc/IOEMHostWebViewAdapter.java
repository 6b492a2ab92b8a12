package com.baidu.swan.cookieadapter.ioc;

/**
 * Stand-in for the Swan IoC interface of a host web view cookie reader.
 */
public interface IOEMHostWebViewAdapter {
    String getCookieInOEMHostWebView();
}
