package com.baidu.swan.apps.process.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stands in for the Swan runtime's main-process lifecycle observer: counts the started
 * activities of the host process. No separate mini-program process runs here, so none is in
 * the foreground.
 */
public final class MainProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    private static final MainProcessLifecycleObserver INSTANCE = new MainProcessLifecycleObserver();
    private static boolean sRegistered;
    private int mStarted;

    private MainProcessLifecycleObserver() {
    }

    public static synchronized void register(Application application) {
        if (!sRegistered && application != null) {
            sRegistered = true;
            application.registerActivityLifecycleCallbacks(INSTANCE);
        }
    }

    public static boolean isMainProcessForeground() {
        synchronized (INSTANCE) {
            return INSTANCE.mStarted > 0;
        }
    }

    public static boolean hasSwanProcessForeground() {
        return false;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        mStarted++;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (mStarted > 0) {
            mStarted--;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
