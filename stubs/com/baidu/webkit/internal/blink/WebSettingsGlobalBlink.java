// Stand-in for the web-view kernel's global settings (native in the kernel; a plain stand-in): keeps
// the app id, cuid and paused state; the kernel's cloud-setting key is not available (null).
package com.baidu.webkit.internal.blink;

public final class WebSettingsGlobalBlink {
    private static volatile String sAppId;
    private static volatile String sCuid;
    private static volatile boolean sPaused;

    private WebSettingsGlobalBlink() {
    }

    public static String getRc4SecrectKey() {
        return null;
    }

    public static void setAppId(String appId) {
        sAppId = appId;
    }

    public static void setCuid(String cuid) {
        sCuid = cuid;
    }

    public static void notifyResume() {
        sPaused = false;
    }

    public static void notifyPause() {
        sPaused = true;
    }
}
