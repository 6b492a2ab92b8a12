package com.baidu.swan.apps.runtime;

import android.os.Bundle;

/**
 * Stands in for the Swan runtime's running mini-program: its id and the launch data it got.
 */
public class SwanApp {

    public static final String KEY_APP_ID = "mAppId";
    public static final String KEY_LAUNCH_SCHEME = "launch_scheme";

    public final String id;

    private final Bundle mInfo = new Bundle();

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
        }
    }

    public String getLaunchScheme() {
        return mInfo.getString(KEY_LAUNCH_SCHEME);
    }
}
