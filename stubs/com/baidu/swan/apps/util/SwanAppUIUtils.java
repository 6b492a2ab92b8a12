package com.baidu.swan.apps.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.baidu.searchbox.common.runtime.AppRuntime;

/** Stands in for the Swan runtime's UI utilities: dp and px, orientation, status bar height. */
public final class SwanAppUIUtils {

    private SwanAppUIUtils() {
    }

    private static DisplayMetrics metrics() {
        return AppRuntime.getAppContext().getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    public static boolean isScreenLand() {
        return AppRuntime.getAppContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getStatusBarHeight() {
        Resources res = AppRuntime.getAppContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Fold screens get a full-screen fit; no fold device is known here, so nothing changes. */
    public static void fitFoldDeviceFullScreen(Activity activity, boolean fit) {
    }
}
