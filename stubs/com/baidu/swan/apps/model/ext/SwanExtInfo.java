package com.baidu.swan.apps.model.ext;

import com.baidu.swan.pms.model.PMSAppInfo;

/** Stands in for the Swan runtime's package ext info: which installed packages support the lite frame. */
public final class SwanExtInfo {

    private static final SwanExtInfo INSTANCE = new SwanExtInfo();

    private SwanExtInfo() {
    }

    public static SwanExtInfo get() {
        return INSTANCE;
    }

    public boolean isSupportLite(PMSAppInfo info) {
        return info != null && info.supportLite;
    }

    public boolean isSupportLitePrefetch(PMSAppInfo info) {
        return info != null && info.supportLitePrefetch;
    }
}
