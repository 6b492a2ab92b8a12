package com.baidu.swan.apps.core.container.init;

/** Stands in for the Swan runtime's web kernel init listener. */
public interface SwanAppWebViewInitListener {
    void onInitFinished();
}
