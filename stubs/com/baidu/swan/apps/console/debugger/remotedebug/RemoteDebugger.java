package com.baidu.swan.apps.console.debugger.remotedebug;

/** Stands in for the Swan runtime's remote debugger: no debugging session is ever open. */
public final class RemoteDebugger {

    private RemoteDebugger() {
    }

    public static boolean isRemoteDebug() {
        return false;
    }
}
