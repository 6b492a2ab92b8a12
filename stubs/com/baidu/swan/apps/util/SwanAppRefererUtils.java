package com.baidu.swan.apps.util;

/** Stands in for the Swan runtime's referer setting of slave web views: the kernel's, none to set here. */
public final class SwanAppRefererUtils {

    private SwanAppRefererUtils() {
    }

    public static void setSlaveWebviewReferer() {
    }
}
