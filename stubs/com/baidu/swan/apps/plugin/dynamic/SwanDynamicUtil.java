package com.baidu.swan.apps.plugin.dynamic;

import com.baidu.swan.pms.database.PMSDB;
import com.baidu.swan.pms.model.PMSPlugin;

/**
 * Stand-in for the Swan dynamic-library helper: an installed plugin by name and version code.
 */
public final class SwanDynamicUtil {

    private SwanDynamicUtil() {
    }

    public static PMSPlugin queryPlugin(String name, String versionName, long versionCode) {
        return PMSDB.getInstance().queryPlugin(name, versionCode);
    }
}
