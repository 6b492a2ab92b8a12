package com.baidu.swan.apps.aps;

/** Stands in for the Swan runtime's package id rules: "{key}_dev.." and "{key}_trial" name dev and trial packages of a key. */
public final class SwanAppApsUtils {

    private SwanAppApsUtils() {
    }

    public static String getAppKey(String appId) {
        if (appId == null) {
            return "";
        }
        return appId.replaceAll("_(dev\\d*|trial)$", "");
    }

    public static boolean isOnlinePackage(String appId) {
        return appId != null && getAppKey(appId).equals(appId);
    }
}
