package com.baidu.swan.apps.framework;

/** Stands in for the Swan runtime's frame activity callback: each step does nothing unless overridden. */
public class DefaultActivityCallback {
    public void onActivityResumed() {
    }

    public void onActivityPaused() {
    }

    public void onActivityDestroyed() {
    }
}
