package com.baidu.swan.apps.api.module.orientation;

import android.text.TextUtils;

import com.baidu.swan.apps.performance.data.SwanApiCostOpt;

/**
 * Page orientation config,
 * stores the static config, current screen orientation and orientation-locked status.
 */

public class PageOrientationConfig {
    /**
     * static config, Value contains auto/portrait/landscape. invalid values fall back to portrait.
     */
    public String staticConfig;
    public String currentOrientation;
    public String lockedOrientation;
    public boolean isOrientationLocked;
    public boolean isCoveredByFullscreenView;

    /**
     * get a PageOrientationConfig instance with initial params.
     *
     * @param orientation orientation.
     * @return PageOrientationConfig
     */
    public static PageOrientationConfig createPageOrientationConfig(String orientation) {
        // Null or unknown values fall back to "portrait", and forbidden page rotation forces
        // "portrait" even for "auto". lockedOrientation starts equal to staticConfig;
        // currentOrientation stays null until the page is shown or rotated.
        PageOrientationConfig pageOrientationConfig = new PageOrientationConfig();
        pageOrientationConfig.staticConfig =
                isOrientationConfigValid(orientation) ? orientation : "portrait";

        if (SwanApiCostOpt.isForbiddenPageRotation()) {
            pageOrientationConfig.staticConfig = "portrait";
        }
        pageOrientationConfig.lockedOrientation = pageOrientationConfig.staticConfig;
        return pageOrientationConfig;
    }

    /**
     * the orientation config value is valid or not.
     *
     * @param orientationConfig orientation config
     * @return is valid or not.
     */
    public static boolean isOrientationConfigValid(String orientationConfig) {
        // "reverseLandscape" is not a valid static config; it only appears as a runtime
        // orientation.
        return TextUtils.equals("auto", orientationConfig)
                || TextUtils.equals("portrait", orientationConfig)
                || TextUtils.equals("landscape", orientationConfig);
    }

}
