package com.baidu.swan.utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * string和number相互转换
 */
public class SwanAppNumberUtils {

    /**
     * convert string to Integer.
     * if occur an {@link NumberFormatException}, just return default value
     *
     * @param value        value
     * @param defaultValue default value
     * @return integer
     */
    public static int parseToInteger(String value, int defaultValue) {
        // Returning from finally gives the default for null, malformed or out-of-range text such
        // as "2147483648". It also discards any other exception thrown inside.
        int result = defaultValue;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
        } finally {
            return result;
        }
    }

    /**
     * convert string to long
     * if occur an {@link NumberFormatException}, just return default value
     *
     * @param value        value
     * @param defaultValue default value
     * @return long
     */
    public static long parseToLong(String value, int defaultValue) {
        // The same applies here, but the range limit is long rather than int.
        long result = defaultValue;
        try {
            result = Long.parseLong(value);
        } catch (NumberFormatException e) {
        } finally {
            return result;
        }
    }

    /**
     * parse color string
     *
     * @param colorStr     可以传#RRGGBB和#AARRGGBB
     * @param defaultColor 默认颜色
     * @return 出错时返回默认颜色
     */
    public static int parseColor(String colorStr, int defaultColor) {
        // Color.parseColor also accepts named colors, and anything it rejects gives defaultColor.
        if (TextUtils.isEmpty(colorStr)) {
            return defaultColor;
        }
        int result = defaultColor;
        try {
            result = Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
        } finally {
            return result;
        }
    }

}
