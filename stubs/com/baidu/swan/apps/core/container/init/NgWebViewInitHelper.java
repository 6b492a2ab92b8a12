package com.baidu.swan.apps.core.container.init;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Swan runtime's web kernel init helper: the kernel is never loaded here, so
 * listeners wait (kept) and are never called.
 */
public final class NgWebViewInitHelper {

    private static final NgWebViewInitHelper INSTANCE = new NgWebViewInitHelper();
    private final List<SwanAppWebViewInitListener> mListeners = new ArrayList<>();

    private NgWebViewInitHelper() {
    }

    public static NgWebViewInitHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return false;
    }

    public synchronized void addInitListener(SwanAppWebViewInitListener listener, boolean front) {
        if (listener != null) {
            if (front) {
                mListeners.add(0, listener);
            } else {
                mListeners.add(listener);
            }
        }
    }
}
