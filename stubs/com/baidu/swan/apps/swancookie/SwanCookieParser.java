/*
 * Splits a Set-Cookie string on ';'. The first name=value part starts the single cookie returned,
 * with the given host and path as defaults. Later domain, path and expires parts override them.
 */
package com.baidu.swan.apps.swancookie;

import com.baidu.webkit.net.WebAddress;

import java.util.ArrayList;

/**
 * Stand-in for the Swan runtime's cookie parser: Set-Cookie strings of a host and path into
 * SwanCookie entries (domain and path attributes override the defaults).
 */
public final class SwanCookieParser {

    private SwanCookieParser() {
    }

    public static boolean checkUrlProtocol(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static String[] getHostAndPath(WebAddress address) {
        if (address == null || address.getHost() == null) {
            return null;
        }
        return new String[]{address.getHost(), address.getPath()};
    }

    /** One cookie a comma-free "name=value; attr=..." segment; several are joined by ','. */
    public static ArrayList<SwanCookie> parseCookies(String host, String path, String cookieString) {
        ArrayList<SwanCookie> cookies = new ArrayList<>();
        if (cookieString == null) {
            return cookies;
        }
        String[] parts = cookieString.split(";");
        SwanCookie cookie = null;
        for (String raw : parts) {
            String part = raw.trim();
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq).trim();
            String value = eq < 0 ? "" : part.substring(eq + 1).trim();
            if (cookie == null) {
                if (eq <= 0) {
                    return cookies;
                }
                cookie = new SwanCookie();
                cookie.name = key;
                cookie.value = value;
                cookie.domain = host;
                cookie.path = path;
                cookies.add(cookie);
            } else if ("domain".equalsIgnoreCase(key) && !value.isEmpty()) {
                cookie.domain = value;
            } else if ("path".equalsIgnoreCase(key) && !value.isEmpty()) {
                cookie.path = value;
            } else if ("expires".equalsIgnoreCase(key)) {
                cookie.expires = value;
            }
        }
        return cookies;
    }
}
