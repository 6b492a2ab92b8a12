package com.baidu.swan.facade.init;

import android.app.Application;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * Stands in for the Swan facade's host init entry: keeps the application for the runtime and
 * registers the host's implementations in the runtime's service locator (SwanAppRuntime).
 */
public final class SwanAppInitHelper {

    private static boolean sServicesRegistered;
    private static boolean sModulesInited;

    private SwanAppInitHelper() {
    }

    /** From Application.attachBaseContext: the runtime's context, before anything else. */
    public static void initContext(Application application) {
        AppRuntime.init(application);
    }

    /** From Application.onCreate: registers the host services once. */
    public static synchronized void onApplicationCreate(Application application) {
        if (AppRuntime.getApplication() == null) {
            AppRuntime.init(application);
        }
        if (sServicesRegistered) {
            return;
        }
        sServicesRegistered = true;
        HostServices.register();
    }

    /** Starts the runtime's modules once (deferred by the host until it may use the network). */
    public static synchronized void tryInitModules() {
        if (sModulesInited || AppRuntime.getApplication() == null) {
            return;
        }
        sModulesInited = true;
        HostServices.initModules(AppRuntime.getApplication());
    }

    public static synchronized boolean isModulesInited() {
        return sModulesInited;
    }
}
