package com.baidu.swan.apps.config;

import android.os.Build;

/**
 * Stand-in for the Swan URL config's device facts.
 */
public final class URLConfig {

    private URLConfig() {
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDevicesManufacturer() {
        return Build.MANUFACTURER;
    }
}
