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

    public static final String KEY_LAUNCH_FROM = joinPrefix("SwanAppLaunchInfo", "launch_from");
    public static final String KEY_LOCK_SCREEN_LAUNCH_PATH = joinPrefix("SwanAppLaunchInfo", "lock_screen_launch_path");

    public static final String KEY_APP_DESCRIPTION = joinPrefix("SwanAppLaunchInfo", "app_description");
    public static final String KEY_SERVICE_CATEGORY = joinPrefix("SwanAppLaunchInfo", "service_category");
    public static final String KEY_SUBJECT_INFO = joinPrefix("SwanAppLaunchInfo", "subject_info");

    public String getAppDescription() {
        return getString(KEY_APP_DESCRIPTION);
    }

    public String getServiceCategory() {
        return getString(KEY_SERVICE_CATEGORY);
    }

    public String getSubjectInfo() {
        return getString(KEY_SUBJECT_INFO);
    }

    public static final String KEY_LAUNCH_ID = joinPrefix("SwanAppLaunchInfo", "launch_id");

    public String getLaunchId() {
        return getString(KEY_LAUNCH_ID);
    }

    public static final String KEY_VERSION = joinPrefix("SwanAppLaunchInfo", "version");
    public static final String KEY_PAGE = joinPrefix("SwanAppLaunchInfo", "page");

    public String getVersion() {
        return getString(KEY_VERSION);
    }

    public String getPage() {
        return getString(KEY_PAGE);
    }

    /** The installed package record of this app, from the package database. */
    public com.baidu.swan.pms.model.PMSAppInfo getPmsAppInfo() {
        return com.baidu.swan.pms.database.PMSDB.getInstance().querySwanApp().get(getAppId());
    }

    public static final String KEY_TYPE = joinPrefix("SwanAppLaunchInfo", "type");
    public static final String KEY_EXTRA_DATA = joinPrefix("SwanAppLaunchInfo", "extra_data");

    /** The package type: 0 online, 1 dev, 2 and 3 trial. */
    public int getType() {
        return getInt(KEY_TYPE);
    }

    public android.os.Bundle getExtraData() {
        return getBundle(KEY_EXTRA_DATA);
    }

    public String getLaunchFrom() {
        return getString(KEY_LAUNCH_FROM);
    }

    public String getLockScreenLaunchPath() {
        return getString(KEY_LOCK_SCREEN_LAUNCH_PATH);
    }

    public String getAppTitle() {
        return getString(KEY_APP_TITLE);
    }

    public long getNavigateBarColor() {
        return getLong(KEY_NAVIGATE_BAR_COLOR);
    }

    public String getIconUrl() {
        return getString(KEY_ICON_URL);
    }

    /** The app key: the app id without a dev or trial suffix. */
    public String getAppKey() {
        return com.baidu.swan.apps.aps.SwanAppApsUtils.getAppKey(getAppId());
    }

    public String getAppId() {
        return getString(KEY_APP_ID);
    }

    public String getLaunchScheme() {
        return getString(KEY_LAUNCH_SCHEME);
    }

    public static final String KEY_APP_FRAME_TYPE = joinPrefix("SwanAppLaunchInfo", "app_frame_type");
    public static final String KEY_ORIENTATION = joinPrefix("SwanAppLaunchInfo", "orientation");
    public static final String KEY_START_TIME = joinPrefix("SwanAppLaunchInfo", "start_time");
    public static final String KEY_REMOTE_DEBUG = joinPrefix("SwanAppLaunchInfo", "remote_debug");

    /** 0 for a mini-program, 1 for a mini-game. */
    public int getAppFrameType() {
        return getInt(KEY_APP_FRAME_TYPE);
    }

    /** 0 portrait, 1 landscape. */
    public int getOrientation() {
        return getInt(KEY_ORIENTATION);
    }

    public long getSwanAppStartTime() {
        return getLong(KEY_START_TIME);
    }

    public String getRemoteDebug() {
        return getString(KEY_REMOTE_DEBUG);
    }

    public SelfT setLaunchFrom(String launchFrom) {
        return putString(KEY_LAUNCH_FROM, launchFrom);
    }

    /** The extra data, made empty first if there is none. */
    public android.os.Bundle requireExtraData() {
        android.os.Bundle extra = getExtraData();
        if (extra == null) {
            putBundle(KEY_EXTRA_DATA, new android.os.Bundle());
            extra = getExtraData();
        }
        return extra;
    }

    /** The concrete launch info. */
    public static final class Impl extends SwanAppProperties<Impl> {
        @Override
        public Impl self() {
            return this;
        }
    }
}
