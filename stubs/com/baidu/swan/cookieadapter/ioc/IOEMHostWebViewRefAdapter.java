package com.baidu.swan.cookieadapter.ioc;

import java.util.List;

/**
 * Stand-in for the Swan IoC interface of a host web view cookie adapter (read and store).
 */
public interface IOEMHostWebViewRefAdapter {
    String getCookieInOEMHostWebView();

    void storeCookieInOEMHostWebView(String domain, List<String> cookieList);
}
