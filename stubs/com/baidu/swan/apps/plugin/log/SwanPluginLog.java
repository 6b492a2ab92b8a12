package com.baidu.swan.apps.plugin.log;

import com.baidu.swan.apps.console.SwanAppLog;

/**
 * Stand-in for the Swan plugin log: the console log.
 */
public final class SwanPluginLog {

    private SwanPluginLog() {
    }

    public static void print(String msg) {
        SwanAppLog.i("SwanPlugin", msg);
    }
}
