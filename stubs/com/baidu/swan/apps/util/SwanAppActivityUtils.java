package com.baidu.swan.apps.util;

import android.app.Activity;

/**
 * Stand-in for the Swan activity utilities: an activity that is neither finishing nor destroyed.
 */
public final class SwanAppActivityUtils {

    private SwanAppActivityUtils() {
    }

    public static boolean isActivityActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
