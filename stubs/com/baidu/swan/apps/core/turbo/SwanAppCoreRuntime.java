package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.adaptation.webview.ISwanAppSlaveManager;

/**
 * Stands in for the Swan runtime's core (master JS engine and slave web views): no engine starts
 * here, so it is never ready and has no slave.
 */
public final class SwanAppCoreRuntime {

    private static final SwanAppCoreRuntime INSTANCE = new SwanAppCoreRuntime();

    private SwanAppCoreRuntime() {
    }

    public static SwanAppCoreRuntime getInstance() {
        return INSTANCE;
    }

    public ISwanAppSlaveManager<?> getSlaveManager() {
        return null;
    }

    public boolean isRuntimeReady() {
        return false;
    }

    public void onJSLoaded(boolean loaded) {
    }

    public boolean hasDefaultMaster() {
        return false;
    }

    public com.baidu.swan.apps.core.master.SwanAppMasterContainer getDefaultMaster() {
        return null;
    }
}
