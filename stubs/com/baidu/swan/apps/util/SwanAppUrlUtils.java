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
}
