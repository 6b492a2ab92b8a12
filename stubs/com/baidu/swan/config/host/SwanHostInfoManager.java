package com.baidu.swan.config.host;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.unitedscheme.SchemeConfig;

/**
 * Stand-in for the Swan host info manager: the host app's name (its label) and scheme head.
 */
public final class SwanHostInfoManager {

    private static final SwanHostInfoManager INSTANCE = new SwanHostInfoManager();

    private SwanHostInfoManager() {
    }

    public static SwanHostInfoManager getInstance() {
        return INSTANCE;
    }

    public String getHostName() {
        Application app = AppRuntime.getApplication();
        if (app == null) {
            return "";
        }
        ApplicationInfo info = app.getApplicationInfo();
        return String.valueOf(app.getPackageManager().getApplicationLabel(info));
    }

    public String getSchemeHeader() {
        return SchemeConfig.getSchemeHead();
    }
}
