package com.baidu.swan.apps.monitor;

/** Stands in for the Swan runtime's JS log report: no JS engine runs, so there is no log to send. */
public final class SwanAppJsLog {

    private SwanAppJsLog() {
    }

    public static void reportJSLog() {
    }
}
