package com.baidu.swan.apps.engine;

/** Stands in for the Swan runtime's JS engine GC switch: no JS engine runs, so a first paint changes nothing. */
public final class JsRuntimeGcOptABSwitcher {

    private JsRuntimeGcOptABSwitcher() {
    }

    public static void onFcpArrival(Object webViewManager) {
    }
}
