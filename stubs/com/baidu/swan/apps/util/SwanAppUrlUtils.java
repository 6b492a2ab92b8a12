package com.baidu.swan.apps.util;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the Swan runtime's URL utilities: query params added to a URL.
 */
public final class SwanAppUrlUtils {

    private SwanAppUrlUtils() {
    }

    /** The URL with each param appended as a query parameter (none: the URL unchanged). */
    public static String addParam(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder b = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.appendQueryParameter(e.getKey(), e.getValue());
        }
        return b.build().toString();
    }

    /** The url without its query and without a leading file separator: "/pages/a?x=1" gives "pages/a". */
    public static String delParamsAndFileSeparator(String url) {
        if (url == null) {
            return null;
        }
        int q = url.indexOf('?');
        String path = q >= 0 ? url.substring(0, q) : url;
        return path.startsWith(java.io.File.separator) ? path.substring(1) : path;
    }

    /** The url without its query. */
    public static String delAllParamsFromUrl(String url) {
        if (url == null) {
            return null;
        }
        int q = url.indexOf('?');
        return q >= 0 ? url.substring(0, q) : url;
    }

    /** The app id of a "{head}://swan/{appId}/{page}" scheme: its first path segment. */
    public static String getAppId(android.net.Uri scheme) {
        if (scheme == null || scheme.isOpaque() || scheme.getPathSegments().isEmpty()) {
            return null;
        }
        return scheme.getPathSegments().get(0);
    }

    /** The page path after the app id, with the query when withQuery. */
    public static String getPagePath(String appId, android.net.Uri scheme, boolean withQuery) {
        if (scheme == null || scheme.isOpaque()) {
            return null;
        }
        java.util.List<String> segments = scheme.getPathSegments();
        int from = !segments.isEmpty() && segments.get(0).equals(appId) ? 1 : 0;
        String path = android.text.TextUtils.join("/", segments.subList(from, segments.size()));
        String query = scheme.getEncodedQuery();
        return withQuery && query != null ? path + "?" + query : path;
    }

    /** The query of a url (after '?'), or "" when it has none. */
    public static String getParams(String url) {
        if (url == null) {
            return "";
        }
        int q = url.indexOf('?');
        return q >= 0 ? url.substring(q + 1) : "";
    }

    /** "a=1&b=2" as a map (values as written). */
    public static Map<String, String> stringToMap(String query) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            } else if (!pair.isEmpty()) {
                map.put(pair, "");
            }
        }
        return map;
    }

    public static String decodeWithUTF8(String s) {
        if (s == null) {
            return null;
        }
        try {
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** The file: uri string of a local path. */
    public static String toFileUriString(String path) {
        return android.net.Uri.fromFile(new java.io.File(path)).toString();
    }
}
