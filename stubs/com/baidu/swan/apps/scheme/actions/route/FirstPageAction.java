package com.baidu.swan.apps.scheme.actions.route;

import android.text.TextUtils;

import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.runtime.config.SwanAppConfigData;

/** Stands in for the Swan runtime's first page rule: the launch's page, else the config's first page. */
public final class FirstPageAction {

    private FirstPageAction() {
    }

    public static String getFirstPageUrlWithoutCheck(SwanAppController controller, SwanAppLaunchInfo<?> launchInfo,
            SwanAppConfigData configData) {
        String page = launchInfo == null ? null : launchInfo.getPage();
        if (!TextUtils.isEmpty(page)) {
            return page;
        }
        return configData == null ? null : configData.firstPage;
    }

    /** The first page url of the running app. */
    public static String firstPageUrl() {
        return getFirstPageUrlWithoutCheck(SwanAppController.getInstance(),
                com.baidu.swan.apps.runtime.Swan.get().getApp().getInfo(), null);
    }

    /** The web url of the running app (its web mode); none is configured here. */
    public static String getSwanAppWebUrl() {
        return "";
    }
}
