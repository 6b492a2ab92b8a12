package com.baidu.swan.pms.statistic;

import com.baidu.swan.apps.console.SwanAppLog;

import org.json.JSONObject;

/**
 * Stand-in for the Swan package manager's statistics: written to the console log.
 */
public final class PMSStatistic {

    private PMSStatistic() {
    }

    public static void addStatistic(int category, String type, String source, int code, JSONObject data) {
        SwanAppLog.i("PMSStatistic", category + " " + type + " " + source + " " + code + " " + data);
    }
}
