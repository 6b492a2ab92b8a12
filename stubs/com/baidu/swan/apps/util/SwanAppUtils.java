package com.baidu.swan.apps.util;

import android.app.Application;
import android.content.pm.PackageManager;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * Stand-in for the Swan runtime's utilities: the host app's version name.
 */
public final class SwanAppUtils {

    private SwanAppUtils() {
    }

    public static String getVersionName() {
        Application app = AppRuntime.getApplication();
        if (app == null) {
            return "";
        }
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
