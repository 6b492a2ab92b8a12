// Stand-in for the cashier SDK's number parsing: a value or its default.
package com.baidu.poly.util;

public final class ParseUtils {
    private ParseUtils() {
    }

    public static int parseIntOrDefault(Object value, String defaultValue) {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    public static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0L;
        }
    }
}
