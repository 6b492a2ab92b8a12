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
    private final java.util.List<EventSubscriber> mSubscribers = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final com.baidu.swan.apps.process.messaging.client.SwanAppMessengerClient mMsgClient =
            new com.baidu.swan.apps.process.messaging.client.SwanAppMessengerClient();

    /** The orientation the device last reported to the app's activity. */
    public volatile int mActivityCurrentOrientation = -1;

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

    public void bindSwanFrameContainer(com.baidu.swan.apps.framework.ISwanFrameContainer container) {
        bindFrameContainer(container);
    }

    public synchronized void unbindSwanFrameContainer(com.baidu.swan.apps.framework.ISwanFrameContainer container) {
        if (mFrameContainer == container) {
            mFrameContainer = null;
        }
    }

    /** The messenger to the host process; the app runs in the host process here. */
    public com.baidu.swan.apps.process.messaging.client.SwanAppMessengerClient getMsgClient() {
        return mMsgClient;
    }

    public void addEventCallback(EventSubscriber subscriber) {
        if (subscriber != null && !mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public void delEventCallback(EventSubscriber subscriber) {
        mSubscribers.remove(subscriber);
    }

    /** Hands the event to every subscriber. */
    public void dispatchEvent(SwanEvent.Impl event) {
        for (EventSubscriber subscriber : mSubscribers) {
            subscriber.onEvent(event);
        }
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

    public void resetSwanApp() {
        resetApp();
    }

    /** Drops the current app; the flags name what the engine would also tear down (nothing here). */
    public void resetSwanApp(String... flags) {
        resetApp();
    }

    /** Takes the launch data: a new app id replaces the current app, the same id updates it. */
    public synchronized void updateSwanApp(Bundle data, String event) {
        String appId = data == null ? null : data.getString(SwanApp.KEY_APP_ID);
        if (mApp == null || appId == null || !appId.equals(mApp.getAppId())) {
            mApp = new SwanApp(appId);
        }
        mApp.updateInfo(data);
        com.baidu.swan.apps.console.SwanAppLog.i("Swan", event + ": app " + appId);
        // The one line a run shows for each launch the runtime receives.
        System.out.println("[swan runtime] " + event + ": app " + appId + ", scheme "
                + (data == null ? null : data.getString(SwanApp.KEY_LAUNCH_SCHEME)));
        SwanEvent.Impl impl = new SwanEvent.Impl(event);
        if (data != null) {
            impl.putAll(data);
        }
        dispatchEvent(impl);
    }
}
