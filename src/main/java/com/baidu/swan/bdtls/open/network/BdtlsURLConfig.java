/*
 * Lists the hosts that count as smart program endpoints and tests by prefix whether a URL targets
 * one of them.
 */
package com.baidu.swan.bdtls.open.network;

import android.text.TextUtils;

public class BdtlsURLConfig {

    public static final String OSS_BAIDU_HOST = "https://ossapi.host.example";
    public static final String EXT_BAIDU_HOST = "https://ext.host.example";

    // HTTP1.1
    private static final String SEARCHBOX_DOMAIN_HTTP1_1 = "mbd.host.example";
    private static final String SEARCHBOX_HOST_HTTP1_1 = "https://" + SEARCHBOX_DOMAIN_HTTP1_1;

    // HTTP2
    private static final String SEARCHBOX_DOMAIN_HTTP2 = "minipro.host.example";
    private static final String SEARCHBOX_HOST_HTTP2 = "https://" + SEARCHBOX_DOMAIN_HTTP2;

    /**
     * The host strings are compile-time constants, so they already hold their values when this
     * array is filled, even though the methods returning them are declared below.
     */
    private static final String[] SMART_PROGRAM_HOSTS = {getSearchboxHostForHttps11(), getSearchboxHostForHttps(),
            OSS_BAIDU_HOST, EXT_BAIDU_HOST};

    public static boolean isSmartProgramUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String smartProgramHost : SMART_PROGRAM_HOSTS) {
            if (url.startsWith(smartProgramHost)) {
                return true;
            }
        }
        return false;
    }

    public static String getSearchboxHostForHttps() {
        return SEARCHBOX_HOST_HTTP2;
    }

    public static String getSearchboxHostForHttps11() {
        return SEARCHBOX_HOST_HTTP1_1;
    }
}
