package com.baidu.swan.apps.util;

import com.baidu.swan.apps.ioc.SwanAppRuntime;

import java.io.File;

/** Stands in for the Swan runtime's debug files: the "aiapps_debug" folder in the app's files. */
public final class SwanAppDebugFileUtils {

    private SwanAppDebugFileUtils() {
    }

    public static File getDebugFolder() {
        File folder = new File(SwanAppRuntime.getAppContext().getFilesDir(), "aiapps_debug");
        return folder.isDirectory() || folder.mkdirs() ? folder : null;
    }
}
