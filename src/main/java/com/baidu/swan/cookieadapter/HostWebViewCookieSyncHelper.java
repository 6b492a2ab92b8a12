/*
 * Returns the host WebView cookie by asking the adapter supplied by OEMWebviewCookieRefFactory for
 * it.
 */
package com.baidu.swan.cookieadapter;

public class HostWebViewCookieSyncHelper {
    private static final String TAG = "HostWebViewCookieSyncHelper";

    public static String hostWebViewCookieSync(String domain) {
        return OEMWebviewCookieRefFactory.getHostWebViewRefAdapter().getCookieInOEMHostWebView();
    }
}
