package com.baidu.swan.apps.swancore;

/**
 * Stand-in for the Swan core (JS framework) manager: no core package is installed, so every
 * frame type reports version "0".
 */
public final class SwanAppSwanCoreManager {

    private SwanAppSwanCoreManager() {
    }

    public static String getSwanCoreVersionName(int frameType) {
        return "0";
    }
}
