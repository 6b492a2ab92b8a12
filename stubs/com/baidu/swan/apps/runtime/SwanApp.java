package com.baidu.swan.apps.runtime;

import android.os.Bundle;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;

/**
 * Stands in for the Swan runtime's running mini-program: its id and the launch data it got.
 */
public class SwanApp {

    public static final String KEY_APP_ID = "mAppId";
    public static final String KEY_LAUNCH_SCHEME = "launch_scheme";
    public static final String KEY_LAUNCH_FROM = "launch_from";
    public static final String KEY_LOCK_SCREEN_LAUNCH_PATH = "lockScreenLaunchPath";
    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    public final String id;

    private final Bundle mInfo = new Bundle();
    private final SwanAppLaunchInfo.Impl mLaunchInfo = new SwanAppLaunchInfo.Impl();

    SwanApp(String id) {
        this.id = id;
    }

    public static SwanApp get() {
        return Swan.get().getApp();
    }

    public static SwanApp getOrNull() {
        SwanApp app = Swan.get().getApp();
        return app.available() ? app : null;
    }

    public boolean available() {
        return id != null;
    }

    public String getAppId() {
        return id;
    }

    /** The app key: the id the launch scheme named. */
    public String getAppKey() {
        return id;
    }

    public void updateInfo(Bundle data) {
        if (data != null) {
            mInfo.putAll(data);
            mLaunchInfo.putString(SwanAppLaunchInfo.KEY_APP_ID, id);
            mLaunchInfo.putString(SwanAppLaunchInfo.KEY_LAUNCH_SCHEME, mInfo.getString(KEY_LAUNCH_SCHEME));
            mLaunchInfo.putString(SwanAppLaunchInfo.KEY_LAUNCH_FROM, mInfo.getString(KEY_LAUNCH_FROM));
            mLaunchInfo.putString(SwanAppLaunchInfo.KEY_LOCK_SCREEN_LAUNCH_PATH,
                    mInfo.getString(KEY_LOCK_SCREEN_LAUNCH_PATH));
        }
    }

    /** The app's name: the launch info's title. */
    public String getName() {
        return mLaunchInfo.getAppTitle();
    }

    /** The app's file paths: its own user and temp dirs. */
    public com.baidu.swan.apps.storage.filesystem.ISwanFilePaths getSwanFilePaths() {
        return new com.baidu.swan.apps.filemanage.SwanGameFilePaths("aiapps_folder/" + id);
    }

    /** The launch info the launch data filled. */
    public SwanAppLaunchInfo.Impl getInfo() {
        return mLaunchInfo;
    }

    public String getLaunchScheme() {
        return mInfo.getString(KEY_LAUNCH_SCHEME);
    }
}
