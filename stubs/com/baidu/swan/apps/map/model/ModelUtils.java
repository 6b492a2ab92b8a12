package com.baidu.swan.apps.map.model;

import com.baidu.searchbox.common.runtime.AppRuntime;

/** Stands in for the Swan runtime's map model helpers: dp to px. */
public final class ModelUtils {

    private ModelUtils() {
    }

    public static double dp2px(double dp) {
        return dp * AppRuntime.getAppContext().getResources().getDisplayMetrics().density;
    }
}
