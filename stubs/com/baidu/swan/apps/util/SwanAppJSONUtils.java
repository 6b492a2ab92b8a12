package com.baidu.swan.apps.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Swan JSON utilities: quiet parse and put.
 */
public final class SwanAppJSONUtils {

    private SwanAppJSONUtils() {
    }

    /** The parsed object; an empty one for null or bad JSON. */
    public static JSONObject parseString(String json) {
        try {
            return json == null ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The parsed array; an empty one for null or bad JSON. */
    public static org.json.JSONArray parseStringToArray(String json) {
        try {
            return json == null ? new org.json.JSONArray() : new org.json.JSONArray(json);
        } catch (JSONException e) {
            return new org.json.JSONArray();
        }
    }

    /** Puts key=value in json (a new object if json is null) and returns it. */
    public static JSONObject setValue(JSONObject json, String key, Object value) {
        JSONObject target = json == null ? new JSONObject() : json;
        try {
            target.put(key, value);
        } catch (JSONException ignored) {
            // a null key or NaN is dropped
        }
        return target;
    }

    /** {key: value}. */
    public static JSONObject newJSONObject(String key, Object value) {
        return setValue(null, key, value);
    }

    /** {key: value}, plus "litePage": "1" for a light frame page. */
    public static JSONObject newJSONObject(String key, Object value, boolean isLitePage) {
        JSONObject json = newJSONObject(key, value);
        return isLitePage ? setValue(json, "litePage", "1") : json;
    }
}
