package com.baidu.swan.apps.extcore.debug;

/**
 * Stand-in for the Swan debug data helper: a stored int flag read as a boolean (non-zero is true).
 */
public final class DebugDataHelper {

    private DebugDataHelper() {
    }

    public static boolean intToBoolean(int value) {
        return value != 0;
    }
}
