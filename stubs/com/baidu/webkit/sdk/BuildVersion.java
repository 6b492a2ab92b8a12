// Stand-in for the web-view kernel SDK's build versions (the SDK version the in-tree code itself
// checks against; no kernel is bundled, so no zeus version).
package com.baidu.webkit.sdk;

public final class BuildVersion {
    private BuildVersion() {
    }

    public static String sdkVersion() {
        return "11.22.2.12";
    }

    public static String zeusVersion() {
        return "0.0.0.0";
    }
}
