package com.baidu.swan.utils;

import org.json.JSONObject;

/** Stands in for the Swan utils' JSON reader: a string value, or the fallback when absent or empty. */
public final class ParserUtils {

    private ParserUtils() {
    }

    public static String parse(JSONObject json, String key, String fallback) {
        if (json == null) {
            return fallback;
        }
        String v = json.optString(key);
        return v == null || v.isEmpty() ? fallback : v;
    }
}
