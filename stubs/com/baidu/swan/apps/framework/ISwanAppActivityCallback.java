package com.baidu.swan.apps.framework;

/** Stands in for the Swan runtime's frame activity callback interface. */
public interface ISwanAppActivityCallback {
    void onActivityResumed();

    void onActivityPaused();

    void onActivityDestroyed();
}
