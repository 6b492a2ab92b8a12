package com.baidu.swan.apps.statistic;

import com.baidu.swan.apps.console.SwanAppLog;

import org.json.JSONObject;

/** Stands in for the Swan runtime's statistics router: the event is logged; nothing is uploaded. */
public final class StatRouter {

    private StatRouter() {
    }

    public static void onEvent(String id, JSONObject content) {
        SwanAppLog.i("StatRouter", id + " " + content);
    }
}
