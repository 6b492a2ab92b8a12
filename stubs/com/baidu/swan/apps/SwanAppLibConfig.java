package com.baidu.swan.apps;

/**
 * Stand-in for the Swan library's build config: a release build.
 */
public final class SwanAppLibConfig {

    public static final boolean DEBUG = false;

    private SwanAppLibConfig() {
    }
}
