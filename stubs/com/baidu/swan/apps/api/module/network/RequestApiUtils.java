package com.baidu.swan.apps.api.module.network;

/** Stands in for the Swan runtime's request helpers: the cancel tag of an app's requests and the fixed referer. */
public final class RequestApiUtils {

    private RequestApiUtils() {
    }

    public static String buildRequestCancelTag(String appKey) {
        return "swan_request_" + appKey + "_" + System.nanoTime();
    }

    public static String getFixedHttpReferer() {
        return "https://smartapps.cn/";
    }
}
