package com.baidu.swan.apps.process.messaging.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Swan runtime's client process manager: no client process is started here, so
 * none is available and none holds an app; callbacks are kept.
 */
public final class SwanPuppetManager {

    private static final SwanPuppetManager INSTANCE = new SwanPuppetManager();
    private final List<PuppetCallback> mCallbacks = new ArrayList<>();

    private SwanPuppetManager() {
    }

    public static SwanPuppetManager get() {
        return INSTANCE;
    }

    public SwanClientPuppet computNextAvailableProcess() {
        return null;
    }

    public List<SwanClientPuppet> findSwanAppClientsByAppId(String appId) {
        return new ArrayList<>();
    }

    public synchronized void addCallback(PuppetCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }
}
