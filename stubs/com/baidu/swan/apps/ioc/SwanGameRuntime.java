package com.baidu.swan.apps.ioc;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager;

/** Stands in for the Swan runtime's mini-game services: the host runs no mini-games, so none. */
public final class SwanGameRuntime {

    private SwanGameRuntime() {
    }

    public static ISwanGameStorageManager getSwanGameStorageManager() {
        return SwanAppRuntime.get(ISwanGameStorageManager.class);
    }
}
