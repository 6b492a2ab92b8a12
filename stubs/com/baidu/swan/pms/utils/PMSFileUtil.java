package com.baidu.swan.pms.utils;

/**
 * Stand-in for the Swan package manager's error text: the parts joined with spaces.
 */
public final class PMSFileUtil {

    private PMSFileUtil() {
    }

    public static String createErrorJson(String... parts) {
        return String.join(" ", parts);
    }
}
