package com.baidu.swan.apps.launch.model;

import com.baidu.swan.apps.launch.model.property.Properties;

/**
 * Stand-in for the Swan runtime's launch info: the launch's named values (app id, title, icon, bar colour, launch scheme).
 */
public abstract class SwanAppLaunchInfo<SelfT extends SwanAppLaunchInfo<SelfT>> extends Properties<SelfT> {

    public static final String KEY_APP_ID = joinPrefix("SwanAppLaunchInfo", "app_id");
    public static final String KEY_LAUNCH_SCHEME = joinPrefix("SwanAppLaunchInfo", "launch_scheme");

    public static final String KEY_APP_TITLE = joinPrefix("SwanAppLaunchInfo", "app_title");
    public static final String KEY_NAVIGATE_BAR_COLOR = joinPrefix("SwanAppLaunchInfo", "navigate_bar_color");
    public static final String KEY_ICON_URL = joinPrefix("SwanAppLaunchInfo", "icon_url");

    public String getAppTitle() {
        return getString(KEY_APP_TITLE);
    }

    public long getNavigateBarColor() {
        return getLong(KEY_NAVIGATE_BAR_COLOR);
    }

    public String getIconUrl() {
        return getString(KEY_ICON_URL);
    }

    public String getAppId() {
        return getString(KEY_APP_ID);
    }

    public String getLaunchScheme() {
        return getString(KEY_LAUNCH_SCHEME);
    }

    /** The concrete launch info. */
    public static final class Impl extends SwanAppLaunchInfo<Impl> {
        @Override
        public Impl self() {
            return this;
        }
    }
}
