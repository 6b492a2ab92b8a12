package com.baidu.swan.apps.runtime;

import android.content.ContextWrapper;
import android.os.Bundle;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * Stands in for the Swan runtime's process singleton (the context of the running mini-program):
 * it holds the SwanApp that the last launch asked for. No engine runs behind it.
 */
public class Swan extends ContextWrapper {

    private static volatile Swan sInstance;

    private SwanApp mApp;
    private android.app.Activity mActivity;

    private Swan() {
        super(AppRuntime.getAppContext());
    }

    public static Swan get() {
        if (sInstance == null) {
            synchronized (Swan.class) {
                if (sInstance == null) {
                    sInstance = new Swan();
                }
            }
        }
        return sInstance;
    }

    /** The current app; an unavailable one (no id) before any launch. */
    public synchronized SwanApp getApp() {
        if (mApp == null) {
            mApp = new SwanApp(null);
        }
        return mApp;
    }

    /** The activity the running app shows in, or null when none is bound. */
    public synchronized android.app.Activity getActivity() {
        return mActivity;
    }

    public synchronized void bindActivity(android.app.Activity activity) {
        mActivity = activity;
    }

    public synchronized void unbindActivity(android.app.Activity activity) {
        if (mActivity == activity) {
            mActivity = null;
        }
    }

    public String getAppId() {
        return getApp().getAppId();
    }

    public boolean hasAppOccupied() {
        return getApp().available();
    }

    /** Takes the launch data: a new app id replaces the current app, the same id updates it. */
    public synchronized void updateSwanApp(Bundle data, String event) {
        String appId = data == null ? null : data.getString(SwanApp.KEY_APP_ID);
        if (mApp == null || appId == null || !appId.equals(mApp.getAppId())) {
            mApp = new SwanApp(appId);
        }
        mApp.updateInfo(data);
    }
}
