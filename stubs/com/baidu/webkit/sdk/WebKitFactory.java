// Stand-in for the web-view kernel SDK's factory (a plain stand-in: no Zeus kernel on this platform,
// so the system WebView is used); ids come from ZeusEnvironment.
package com.baidu.webkit.sdk;

import com.baidu.webkit.engine.ZeusEnvironment;

public final class WebKitFactory {
    private WebKitFactory() {
    }

    public static boolean isZeusSupported() {
        return false;
    }

    public static String getAppIdString() {
        return ZeusEnvironment.appId();
    }

    public static String getAppVersionString() {
        return ZeusEnvironment.appVersion();
    }

    public static String getCUIDString() {
        return ZeusEnvironment.cuid();
    }

    public static void destroy() {
        ZeusEnvironment.setRunning(false);
    }
}
