package com.baidu.swan.apps.api.result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Swan JS API result: status (0 is success), message and data.
 */
public class SwanApiResult {

    public final int status;
    public final String message;
    private JSONObject mData;

    public SwanApiResult(int status) {
        this(status, status == 0 ? "success" : "fail");
    }

    public SwanApiResult(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public SwanApiResult(int status, JSONObject data) {
        this(status);
        mData = data;
    }

    public SwanApiResult(int status, String message, JSONObject data) {
        this(status, message);
        mData = data;
    }

    /** A result whose data is the given JSON (the flag marks it as JSON data). */
    public SwanApiResult(int status, JSONObject data, boolean isJsonData) {
        this(status, data);
    }

    public static SwanApiResult ok() {
        return new SwanApiResult(0);
    }

    public boolean isSuccess() {
        return status == 0;
    }

    public SwanApiResult putData(String key, Object value) {
        try {
            if (mData == null) {
                mData = new JSONObject();
            }
            mData.put(key, value);
        } catch (JSONException ignored) {
            // a null key is never passed
        }
        return this;
    }

    public JSONObject getData() {
        return mData;
    }

    public String toJsonString() {
        JSONObject o = new JSONObject();
        try {
            o.put("status", String.valueOf(status));
            o.put("message", message);
            if (mData != null) {
                o.put("data", mData);
            }
        } catch (JSONException ignored) {
            // keys are fixed
        }
        return o.toString();
    }
}
