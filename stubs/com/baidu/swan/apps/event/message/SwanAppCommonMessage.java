package com.baidu.swan.apps.event.message;

import com.baidu.swan.apps.event.JSEventDispatcher;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Swan runtime's message to the JS side: an event name and string params.
 */
public class SwanAppCommonMessage {

    public final String mEventName;
    public final Map<String, String> mParams;

    public SwanAppCommonMessage(String eventName, Map<String, String> params) {
        mEventName = eventName;
        mParams = params == null ? new HashMap<>() : params;
    }

    /** Statements setting each param on the JS event variable. */
    public String genSetDataStatement(String jsVarName) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : mParams.entrySet()) {
            sb.append(JSEventDispatcher.genJSVarKeyValue(jsVarName, e.getKey(), e.getValue()));
        }
        return sb.toString();
    }

    public JSONObject toJson() {
        return new JSONObject(mParams);
    }
}
