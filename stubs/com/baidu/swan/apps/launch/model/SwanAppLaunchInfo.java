package com.baidu.swan.apps.launch.model;

import com.baidu.swan.apps.launch.model.property.Properties;

/**
 * Stand-in for the Swan runtime's launch info: the launch's named values (app id, launch scheme).
 */
public abstract class SwanAppLaunchInfo<SelfT extends SwanAppLaunchInfo<SelfT>> extends Properties<SelfT> {

    public static final String KEY_APP_ID = joinPrefix("SwanAppLaunchInfo", "app_id");
    public static final String KEY_LAUNCH_SCHEME = joinPrefix("SwanAppLaunchInfo", "launch_scheme");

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
