package com.baidu.swan.apps.menu.fontsize;

import com.baidu.swan.apps.ioc.SwanAppRuntime;

/** Stands in for the Swan runtime's font size setting: the system font scale. */
public final class FontSizeSettingHelper {

    private FontSizeSettingHelper() {
    }

    public static float getFontSizeRadio() {
        return SwanAppRuntime.getAppContext().getResources().getConfiguration().fontScale;
    }
}
