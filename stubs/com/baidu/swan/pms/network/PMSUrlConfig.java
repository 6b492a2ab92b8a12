package com.baidu.swan.pms.network;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the Swan package manager's URL config: query params appended to a URL.
 */
public final class PMSUrlConfig {

    private PMSUrlConfig() {
    }

    public static String processUrlWithParams(String url, Map<String, String> params) {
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
