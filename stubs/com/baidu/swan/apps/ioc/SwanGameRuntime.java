package com.baidu.swan.apps.ioc;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager;

/** Stands in for the Swan runtime's mini-game services: the host runs no mini-games, so none. */
public final class SwanGameRuntime {

    private SwanGameRuntime() {
    }

    public static ISwanGameStorageManager getSwanGameStorageManager() {
        return SwanAppRuntime.get(ISwanGameStorageManager.class);
    }

    /** The mini-game error records: the host runs no mini-games, so none. */
    public static ErrorManager getSwanGameErrorManager() {
        return () -> new org.json.JSONArray();
    }

    public interface ErrorManager {
        org.json.JSONArray getErrorReportList();
    }

    /** The mini-game UDP sockets: none are opened. */
    public static UdpSocketManager getUDPSocket() {
        return () -> { };
    }

    public interface UdpSocketManager {
        void releaseAllUDPSocket();
    }
}
