// Stand-in for the cashier SDK's statistics event: an id and its parameters.
package com.baidu.poly.statistics;

import org.json.JSONException;
import org.json.JSONObject;

public class StatEvent {
    final String id;
    final JSONObject params = new JSONObject();

    public StatEvent(String id) {
        this.id = id;
    }

    public StatEvent put(String key, String value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
            // a null key only
        }
        return this;
    }

    public StatEvent put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public StatEvent put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public StatEvent addParam(String key, String value) {
        return put(key, value);
    }
}
