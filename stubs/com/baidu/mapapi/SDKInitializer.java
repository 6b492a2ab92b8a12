// Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer (privacy consent, then initialisation; no native code).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** As in the SDK, initialising before the user agreed to the privacy terms fails. */
    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("not agree privacyMode, please invoke SDKInitializer.setAgreePrivacy(Context, boolean) function");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
