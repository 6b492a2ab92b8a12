package com.baidu.searchbox.common.runtime;

import android.app.Application;
import android.content.Context;

/**
 * Stands in for the Baidu host SDK's process-wide application holder; SwanAppInitHelper fills it.
 */
public final class AppRuntime {

    private static volatile Application sApplication;

    private AppRuntime() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getAppContext() {
        return sApplication;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
