// Stand-in for the pyramid runtime's process helper: the server process is the one named after the
// package (the main process).
package com.baidu.pyramid.runtime.multiprocess;

import android.app.Application;

public final class AppProcessManager {
    private AppProcessManager() {
    }

    public static boolean isServerProcess() {
        Application app = Initer.sApplication;
        return app == null || app.getPackageName().equals(Application.getProcessName());
    }
}
