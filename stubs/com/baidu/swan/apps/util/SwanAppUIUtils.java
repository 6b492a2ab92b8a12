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

    /** The navigation bar's height. */
    public static int getBottomBarHeight(android.content.Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** The current activity's window drawn into a bitmap, or null with no activity shown. */
    public static android.graphics.Bitmap getFullScreenshot() {
        Activity activity = com.baidu.swan.apps.runtime.Swan.get().getActivity();
        if (activity == null) {
            return null;
        }
        android.view.View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    public static int getStatusBarHeight() {
        Resources res = AppRuntime.getAppContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Fold screens get a full-screen fit; no fold device is known here, so nothing changes. */
    public static void fitFoldDeviceFullScreen(Activity activity, boolean fit) {
    }

    public static float dp2pxf(float dp) {
        return dp * metrics().density;
    }

    public static int getDisplayWidth(android.content.Context context) {
        return context == null ? getDisplayWidth() : context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The activity's window size, width then height; the display's when there is no activity. */
    public static android.util.Pair<Integer, Integer> getCurScreenSize(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            android.view.View decor = activity.getWindow().getDecorView();
            if (decor.getWidth() > 0 && decor.getHeight() > 0) {
                return new android.util.Pair<>(decor.getWidth(), decor.getHeight());
            }
        }
        return new android.util.Pair<>(getDisplayWidth(), getDisplayHeight());
    }

    /** The status bar height the pages lay out under: the system one. */
    public static int getCustomStatusBarHeight() {
        return getStatusBarHeight();
    }
}
