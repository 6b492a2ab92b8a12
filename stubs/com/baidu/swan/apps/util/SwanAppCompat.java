package com.baidu.swan.apps.util;

/** Stands in for the Swan runtime's compatibility switches: Android 13+ shows its own copy preview. */
public final class SwanAppCompat {

    private SwanAppCompat() {
    }

    public static boolean isSupportPreviewWhenClipCopy() {
        return true;
    }

    /** Whether the developer may handle the close button (Android 6+). */
    public static boolean isSupportCloseAppByDeveloper() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }
}
