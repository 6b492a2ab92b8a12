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
        return Swan.get().getActivity() != null;
    }
}
