package com.baidu.swan.apps;

/**
 * Stand-in for the Swan native SDK's version (the stand-in runtime's own).
 */
public final class SwanNative {

    private SwanNative() {
    }

    public static String getVersion() {
        return "1.0.0";
    }
}
