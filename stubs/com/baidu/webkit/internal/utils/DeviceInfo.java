// Stand-in for the web-view kernel SDK's device facts.
package com.baidu.webkit.internal.utils;

import android.os.Build;

public final class DeviceInfo {
    public static final String VERSION_RELEASE = Build.VERSION.RELEASE;

    private DeviceInfo() {
    }
}
