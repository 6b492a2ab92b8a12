package com.baidu.swan.apps.event.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Swan runtime's custom JS message: an event type, top-level params and a data
 * object.
 */
public class SwanAppCustomMessage {

    public final String mType;
    public final Map<String, Object> mParams = new HashMap<>();
    public final JSONObject mData = new JSONObject();

    public SwanAppCustomMessage(String type) {
        mType = type;
    }

    public void put(String key, Object value) {
        mParams.put(key, value);
    }

    public void putValueToData(String key, Object value) {
        try {
            mData.put(key, value);
        } catch (JSONException ignored) {
            // a null key is never passed
        }
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject(mParams);
        try {
            o.put("type", mType);
            if (mData.length() > 0) {
                o.put("data", mData);
            }
        } catch (JSONException ignored) {
            // keys are fixed
        }
        return o;
    }
}
