package com.baidu.searchbox.http.cookie;

import java.util.List;

/**
 * Stand-in for the Baidu HTTP library's cookie store interface.
 */
public interface CookieManager {
    String getCookie(String domain);

    void storeCookie(String domain, List<String> cookies);
}
