// Stand-in for the pyramid runtime's multi-process initialiser: keeps the application for
// AppProcessManager.
package com.baidu.pyramid.runtime.multiprocess;

import android.app.Application;

public final class Initer {
    static Application sApplication;

    private Initer() {
    }

    public static void onApplicationattachBaseContext(Application application) {
        sApplication = application;
    }
}
