package com.baidu.swan.apps.util;

import android.app.Application;
import android.content.pm.PackageManager;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * Stand-in for the Swan runtime's utilities: the host app's version name, main-thread posting.
 */
public final class SwanAppUtils {

    private SwanAppUtils() {
    }

    private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Runs now on the main thread, else posts there. */
    public static void runOnUiThread(Runnable task) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /**
     * The app's icon from the image cache; the stand-in has no icon cache (no engine loads
     * icons), so null, and callers keep their default icon.
     */
    public static android.graphics.Bitmap getAppIconByFresco(com.baidu.swan.apps.launch.model.SwanAppLaunchInfo<?> info,
            String callerContext, boolean fromCache) {
        return null;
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
