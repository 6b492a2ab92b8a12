package com.baidu.swan.apps.util;

import com.baidu.searchbox.unitedscheme.SchemeConfig;

/** Stands in for the Swan runtime's launch scheme rules: the host's scheme head. */
public final class SwanLaunchSchemeUtils {

    public static final String SCHEME = SchemeConfig.getSchemeHead();

    private SwanLaunchSchemeUtils() {
    }
}
