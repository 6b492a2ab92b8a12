package com.baidu.swan.config;

import com.baidu.android.bdutil.cuid.sdk.AppCuidManager;

/**
 * Stand-in for the Swan config runtime's host context: the device identity is the cuid.
 */
public final class SwanConfigRuntime {

    private static final Context CONTEXT = () -> AppCuidManager.getInstance().getCuid();

    private SwanConfigRuntime() {
    }

    public static Context getContext() {
        return CONTEXT;
    }

    public interface Context {
        String getDeviceIdentity();
    }
}
