package com.baidu.swan.cookieadapter.utils;

/**
 * Stand-in for the Swan OEM helper's class names of one maker's web view kernel. The SDK keeps
 * them hidden; here they are empty, so the reflective lookups fail (ClassNotFoundException) and fall back.
 */
public final class HeytapUtil {

    public static final String STR_BY_BASE64_OPPO_COOKIE_MANAGER = "";
    public static final String STR_BY_BASE64_OPPO_WEBVIEW_FACTORY = "";

    private HeytapUtil() {
    }
}
