package com.baidu.searchbox.unitedscheme.utils;

import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.searchbox.unitedscheme.UnitedSchemeEntity;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for the host scheme library's callback helpers: the {status, message} result and its delivery. */
public final class UnitedSchemeUtility {

    private UnitedSchemeUtility() {
    }

    public static JSONObject wrapCallbackParams(int status) {
        return wrapCallbackParams(status, status == 0 ? "ok" : "fail");
    }

    public static JSONObject wrapCallbackParams(int status, String message) {
        JSONObject o = new JSONObject();
        try {
            o.put("status", String.valueOf(status));
            o.put("message", message);
        } catch (JSONException ignored) {
            // keys are fixed
        }
        return o;
    }

    /** The result is the entity's; a scheme with a "callback" param also gets it through the handler. */
    public static void callCallback(CallbackHandler handler, UnitedSchemeEntity entity, JSONObject result) {
        if (entity != null) {
            entity.result = result;
            String cb = entity.getParam("callback");
            if (handler != null && cb != null && !cb.isEmpty()) {
                handler.handleSchemeDispatchCallback(cb, String.valueOf(result));
            }
        }
    }
}
