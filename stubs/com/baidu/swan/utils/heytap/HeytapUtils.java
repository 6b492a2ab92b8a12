package com.baidu.swan.utils.heytap;

/**
 * Stand-in for the Swan OEM helper's maker names and fold-feature tags. The SDK keeps them hidden;
 * here they are empty, so no maker-specific fold rule matches.
 */
public final class HeytapUtils {

    public static final String STR_BY_BASE64_HUA_WEI_UPPER = "";
    public static final String STR_BY_BASE64_SAMSUNG_UPPER = "";
    public static final String STR_BY_BASE64_OPPO_UPPER = "";
    public static final String STR_BY_BASE64_VIVO_UPPER = "";
    public static final String STR_BY_BASE64_XIAOMI_UPPER = "";
    public static final String STR_BY_BASE64_HONOR_UPPER = "";
    public static final String STR_BY_BASE64_HUAWEI_FOLDABLE_DEVICE_TAG = "";
    public static final String STR_BY_BASE64_HONOR_FOLDABLE_DEVICE_TAG = "";

    private HeytapUtils() {
    }
}
