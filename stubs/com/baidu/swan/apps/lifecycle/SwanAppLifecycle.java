package com.baidu.swan.apps.lifecycle;

import com.baidu.swan.apps.runtime.Swan;

/** Stands in for the Swan runtime's app lifecycle: the app is in the foreground while an activity shows it. */
public final class SwanAppLifecycle {

    private static final SwanAppLifecycle INSTANCE = new SwanAppLifecycle();

    private SwanAppLifecycle() {
    }

    public static SwanAppLifecycle get() {
        return INSTANCE;
    }

    public boolean isForeground() {
        Boolean foreground = mForeground;
        return foreground != null ? foreground : Swan.get().getActivity() != null;
    }

    private volatile boolean mRegistered;
    private volatile Boolean mForeground;

    public void registerSelf() {
        mRegistered = true;
    }

    public void unRegisterSelf() {
        mRegistered = false;
        mForeground = null;
    }

    /** Sets the foreground state (the app is moved to the back on close). */
    public void setForeground(boolean foreground) {
        mForeground = foreground;
    }
}
