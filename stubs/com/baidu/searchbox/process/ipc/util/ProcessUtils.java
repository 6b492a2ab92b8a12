package com.baidu.searchbox.process.ipc.util;

import android.app.Application;
import android.os.Build;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * Stand-in for the Baidu IPC process helpers: the app runs in one process, its main one.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static String getCurProcessName() {
        return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
    }

    public static boolean isMainProcess() {
        Application app = AppRuntime.getApplication();
        String name = getCurProcessName();
        return app == null || name == null || name.equals(app.getPackageName());
    }
}
