// Stand-in for JPush's cn.jpush.android.api.JPushInterface: there is no push service here, so the device never
// registers (empty registration id); the settings are kept.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static boolean initialized;
    private static boolean debugMode;
    private static int badgeNumber;
    private static boolean smartPushEnabled = true;

    private JPushInterface() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInited() {
        return initialized;
    }

    /** Empty until the device registers with the push service, which never happens here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void setBadgeNumber(Context context, int num) {
        badgeNumber = num;
    }

    public static void setSmartPushEnable(Context context, boolean isEnable) {
        smartPushEnabled = isEnable;
    }

    public static boolean isSmartPushEnabled() {
        return smartPushEnabled;
    }
}
