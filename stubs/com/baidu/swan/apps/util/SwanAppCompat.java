package com.baidu.swan.apps.util;

/** Stands in for the Swan runtime's compatibility switches: Android 13+ shows its own copy preview. */
public final class SwanAppCompat {

    private SwanAppCompat() {
    }

    public static boolean isSupportPreviewWhenClipCopy() {
        return true;
    }
}
