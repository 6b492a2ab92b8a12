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
    private com.baidu.swan.apps.framework.ISwanFrameContainer mFrameContainer;

    private Swan() {
        super(AppRuntime.getAppContext());
    }

    private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

    public static android.os.Handler getMainHandler() {
        return MAIN;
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

    /** The frame container showing the app; null while none is bound (no engine shows pages here). */
    public synchronized com.baidu.swan.apps.framework.ISwanFrameContainer getSwanFrameContainer() {
        return mFrameContainer;
    }

    public synchronized void bindFrameContainer(com.baidu.swan.apps.framework.ISwanFrameContainer container) {
        mFrameContainer = container;
    }

    /** The frame type: 0, a mini-program (the host runs no mini-games). */
    public int getFrameType() {
        return 0;
    }

    public String getAppId() {
        return getApp().getAppId();
    }

    public boolean hasAppOccupied() {
        return getApp().available();
    }

    /** Drops the current app (after an exit). */
    public synchronized void resetApp() {
        mApp = null;
    }

    /** Takes the launch data: a new app id replaces the current app, the same id updates it. */
    public synchronized void updateSwanApp(Bundle data, String event) {
        String appId = data == null ? null : data.getString(SwanApp.KEY_APP_ID);
        if (mApp == null || appId == null || !appId.equals(mApp.getAppId())) {
            mApp = new SwanApp(appId);
        }
        mApp.updateInfo(data);
        com.baidu.swan.apps.console.SwanAppLog.i("Swan", event + ": app " + appId);
    }
}
