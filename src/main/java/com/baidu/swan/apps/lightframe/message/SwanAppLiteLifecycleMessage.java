/*
 * Builds a "lifecycle" event message whose parameter map becomes JavaScript assignment statements.
 * The constructor hands the fixed event name and the map to the parent, and genSetDataStatement
 * later walks that map.
 */
package com.baidu.swan.apps.lightframe.message;

import com.baidu.swan.apps.event.JSEventDispatcher;
import com.baidu.swan.apps.event.message.SwanAppCommonMessage;

import java.util.Map;

public class SwanAppLiteLifecycleMessage extends SwanAppCommonMessage {

    private static final String EVENT_NAME = "lifecycle";

    public static final String TYPE_PAGE_SHOW = "pageShow";
    public static final String TYPE_PAGE_HIDE = "pageHide";

    public static final String EVENT_TYPE_KEY = "lcType";

    public String mType;

    public SwanAppLiteLifecycleMessage(Map<String, String> params) {
        super(EVENT_NAME, params);
    }

    @Override
    public String genSetDataStatement(String jsVarName) {
        // Appends one generated key/value statement per map entry, in the map's iteration order,
        // so an empty map yields an empty string.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            sb.append(JSEventDispatcher.genJSVarKeyValue(jsVarName, entry.getKey(), entry.getValue()));
        }
        return sb.toString();
    }
}
