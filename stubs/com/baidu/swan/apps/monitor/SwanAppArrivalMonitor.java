package com.baidu.swan.apps.monitor;

/** Stands in for the Swan runtime's arrival monitor: the first page's id and whether the app is in the foreground. */
public final class SwanAppArrivalMonitor {

    private static volatile String sFirstPageId;
    private static volatile boolean sForeground;

    private SwanAppArrivalMonitor() {
    }

    public static void initFirstPageId(String pageId) {
        sFirstPageId = pageId;
    }

    public static String getFirstPageId() {
        return sFirstPageId;
    }

    public static void onSwanForeground() {
        sForeground = true;
    }

    public static void onSwanPageChange(boolean foreground) {
        sForeground = foreground;
    }

    /** A cancel by the user is reported by the launch statistics; nothing more is kept here. */
    public static void doUserCancelReport() {
        sForeground = false;
    }
}
