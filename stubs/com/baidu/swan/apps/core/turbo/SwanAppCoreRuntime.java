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

    /** When the runtime got ready (0: never, no engine starts here). */
    public long runtimeReadyTime;

    private final java.util.List<PrepareStatusCallback> mCallbacks = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The swan.js of light frame pages, from the core package: none is installed here. */
    public String getLightFrameSwanJsPath() {
        return null;
    }

    /** Web mode shows the app's web url in a web page; the engine's page is not built here. */
    public void startWebModeUrl() {
        startWebModeUrl(null);
    }

    public void startWebModeUrl(String url) {
        com.baidu.swan.apps.console.SwanAppLog.i("SwanAppCoreRuntime", "web mode url " + url);
    }

    /** A callback is told when the runtime is ready: at once if it is, else never (it never gets ready here). */
    public void addRuntimeCallback(PrepareStatusCallback callback) {
        if (callback == null) {
            return;
        }
        if (isRuntimeReady()) {
            callback.onReady(this);
        } else {
            mCallbacks.add(callback);
        }
    }

    public void removeRuntimeCallback(PrepareStatusCallback callback) {
        mCallbacks.remove(callback);
    }

    public void sendJSMessage(com.baidu.swan.apps.event.message.SwanAppCommonMessage message) {
        com.baidu.swan.apps.lifecycle.SwanAppController.getInstance().sendJSMessage(message);
    }

    /** A callback for when the runtime is ready. */
    public abstract static class PrepareStatusCallback {
        protected abstract void onReady(SwanAppCoreRuntime coreRuntime);
    }
}
