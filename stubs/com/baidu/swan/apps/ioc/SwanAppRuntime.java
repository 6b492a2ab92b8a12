package com.baidu.swan.apps.ioc;

import android.app.Application;

import com.baidu.searchbox.common.runtime.AppRuntime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the Swan runtime's IoC service locator: the host registers its implementations
 * (SwanAppInitHelper does, at application create) and the runtime looks them up by interface.
 */
public final class SwanAppRuntime {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private SwanAppRuntime() {
    }

    public static <T> void register(Class<T> type, T impl) {
        SERVICES.put(type, impl);
    }

    /** The registered implementation of type, or null when none is. */
    public static <T> T get(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    public static Application getAppContext() {
        return AppRuntime.getApplication();
    }
}
