package com.baidu.swan.apps.scheme.actions.route;

import org.json.JSONObject;

/** Stands in for the Swan runtime's navigate action: the search log it adds to the launch ext (none here). */
public final class NavigateToSmartProgramAction {

    private NavigateToSmartProgramAction() {
    }

    public static void addSearchLogToExtPart(JSONObject ext) {
    }
}
