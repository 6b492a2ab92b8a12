package com.baidu.swan.apps.event;

import org.json.JSONObject;

/**
 * Stand-in for the Swan JS event dispatcher's statement builder: "{var}.{key}={quoted value};".
 */
public final class JSEventDispatcher {

    private JSEventDispatcher() {
    }

    public static String genJSVarKeyValue(String jsVarName, String key, String value) {
        return jsVarName + "." + key + "=" + JSONObject.quote(value) + ";";
    }
}
