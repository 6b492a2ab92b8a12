package com.baidu.swan.apps.api.module.network;

import android.text.TextUtils;

import okhttp3.Response;

/** Stands in for the Swan runtime's request API helpers: response length and JSON shape checks. */
public final class RequestApi {

    private RequestApi() {
    }

    /** The declared content length, or -1 when the server gave none. */
    public static long getResponseLength(Response response) {
        return response == null || response.body() == null ? -1 : response.body().contentLength();
    }

    public static boolean isLegalJsonStr(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        String t = s.trim();
        return (t.startsWith("{") && t.endsWith("}")) || (t.startsWith("[") && t.endsWith("]"));
    }

    public static boolean isArray(String s) {
        return s != null && s.trim().startsWith("[");
    }
}
