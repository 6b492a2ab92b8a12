// Stand-in for the web-view kernel SDK's process helpers: the main process bears the package name,
// the kernel's renderer processes a ":zeus" suffix.
package com.baidu.webkit.internal.utils;

import android.app.Application;
import android.content.Context;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }

    public static boolean isRendererProcess(Context context) {
        String name = Application.getProcessName();
        return name != null && name.startsWith(context.getPackageName() + ":zeus");
    }
}
