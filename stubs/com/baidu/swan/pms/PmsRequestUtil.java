package com.baidu.swan.pms;

import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.swan.pms.network.SwanRequestConfig;

import java.util.Map;

/**
 * Stand-in for the Swan package manager's timeout helper: a "timeout" entry (ms) of the params
 * becomes the request's connect, read and write timeout.
 */
public final class PmsRequestUtil {

    private PmsRequestUtil() {
    }

    private static int timeoutOf(Map<String, String> params) {
        if (params == null || params.get("timeout") == null) {
            return 0;
        }
        try {
            return Integer.parseInt(params.get("timeout"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void setTimeout(HttpRequestBuilder<?> builder, Map<String, String> params) {
        int t = timeoutOf(params);
        if (t > 0) {
            builder.connectionTimeout(t).readTimeout(t).writeTimeout(t);
        }
    }

    public static void setTimeout(SwanRequestConfig config, Map<String, String> params) {
        int t = timeoutOf(params);
        if (t > 0) {
            config.connectTimeout = t;
            config.readTimeout = t;
            config.writeTimeout = t;
        }
    }
}
