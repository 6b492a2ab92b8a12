package com.baidu.swan.webview;

/**
 * Stand-in for the Swan web kernel config: the T7 kernel library is not installed.
 */
public final class SwanSailorConfig {

    private SwanSailorConfig() {
    }

    public static boolean isT7SoExist() {
        return false;
    }
}
