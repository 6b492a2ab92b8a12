package com.baidu.swan.pms.node.common;

/** Stands in for the package server's web mode node: the host may not fall back to web mode. */
public final class SwanWebModeAppManager {

    private SwanWebModeAppManager() {
    }

    public static boolean isHostDegradeEnable() {
        return false;
    }
}
