package com.baidu.swan.apps.prepose.util;

/**
 * Stand-in for the Swan debug switches: a release host, so the package server env is the online one (0).
 */
public final class SwanAppDebugUtil {

    private SwanAppDebugUtil() {
    }

    public static boolean getCanNavigateToDevApp() {
        return false;
    }

    public static boolean getLightFramePrefetchSwitch() {
        return false;
    }

    public static int getPmsHostEnv() {
        return 0;
    }

    public static boolean isLocalDebug() {
        return false;
    }

    public static boolean getLightFrameSwitch() {
        return false;
    }

    /** A launch is remote-debugged when its launch info names a remote debug url. */
    public static boolean isRemoteDebug(String remoteDebug) {
        return !android.text.TextUtils.isEmpty(remoteDebug);
    }
}
