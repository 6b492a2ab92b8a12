package com.baidu.swan.apps.util;

import android.os.Build;

/** Stands in for the Swan runtime's API level checks. */
public final class SwanAppAPIUtils {

    private SwanAppAPIUtils() {
    }

    public static boolean hasAndroidT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
