package com.baidu.swan.apps.config;

import android.os.Build;

/**
 * Stand-in for the Swan URL config: service host and device facts.
 */
public final class URLConfig {

    /** The Swan service host (its servers cannot be reached from here). */
    public static final String BAIDU_HOST = "https://mbd.baidu.com";

    private URLConfig() {
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDevicesManufacturer() {
        return Build.MANUFACTURER;
    }
}
