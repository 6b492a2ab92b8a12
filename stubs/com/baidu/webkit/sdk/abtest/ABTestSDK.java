// Stand-in for the web-view kernel SDK's A/B switches: the soft-link experiment is off.
package com.baidu.webkit.sdk.abtest;

public final class ABTestSDK {
    private ABTestSDK() {
    }

    public static boolean isUseSoftlinkZeusEnabled() {
        return false;
    }
}
