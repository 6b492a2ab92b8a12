package com.baidu.swan.bdtls.open.utils;

import com.baidu.swan.apps.util.SwanAppUtils;

/**
 * Stand-in for the bdtls SDK's utilities: the host app's version name.
 */
public final class BdtlsUtils {

    private BdtlsUtils() {
    }

    public static String getVersionName() {
        return SwanAppUtils.getVersionName();
    }
}
