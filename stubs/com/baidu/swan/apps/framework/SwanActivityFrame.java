package com.baidu.swan.apps.framework;

import android.content.res.Configuration;
import android.view.KeyEvent;

import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.statistic.SwanAppUBCStatistic;
import com.baidu.swan.apps.statistic.event.SwanAppUBCEvent;
import com.baidu.swan.apps.system.memory.TrimMemoryDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the Swan runtime's activity frame (the engine's frame of one running app): it
 * holds the app's id and launch info, its life state and callbacks, and the container's page
 * manager. No engine starts pages in it.
 */
public class SwanActivityFrame {

    public final String mTargetAppId;

    private final ISwanFrameContainer mContainer;
    private final SwanApp mApp;
    private final TrimMemoryDispatcher mTrimMemoryDispatcher = new TrimMemoryDispatcher();
    private final List<ISwanAppActivityCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private FrameLifeState mLifeState = FrameLifeState.INACTIVATED;
    private boolean mReleased;

    public SwanActivityFrame(ISwanFrameContainer container, SwanApp app) {
        mContainer = container;
        mApp = app;
        mTargetAppId = app.getAppId();
    }

    public static void doUBCEventStatistic(SwanAppUBCEvent event) {
        SwanAppUBCStatistic.onEvent(event);
    }

    public int getFrameType() {
        return mApp.getFrameType();
    }

    public FrameLifeState getLifeState() {
        return mLifeState;
    }

    public boolean lifeStateTransLocking() {
        return false;
    }

    public void transLifeState(FrameLifeState state) {
        FrameLifeState old = mLifeState;
        mLifeState = state;
        for (ISwanAppActivityCallback callback : mCallbacks) {
            if (state == FrameLifeState.JUST_RESUMED && old != state) {
                callback.onActivityResumed();
            } else if (old == FrameLifeState.JUST_RESUMED && state != old) {
                callback.onActivityPaused();
            }
            if (state == FrameLifeState.INACTIVATED && old != state) {
                callback.onActivityDestroyed();
            }
        }
    }

    /** Takes the launch into the frame at the host's life state. */
    public void update(FrameLifeState state, boolean isLaunch) {
        transLifeState(state);
    }

    public boolean isControllerReady() {
        return !mReleased;
    }

    public ISwanPageManager getSwanPageManager() {
        return mContainer.getSwanPageManager();
    }

    public SwanAppLaunchInfo.Impl getLaunchInfo() {
        return mApp.getInfo();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** Back pops the top page while more than one is shown. */
    public boolean onBackPressed(int type) {
        ISwanPageManager manager = getSwanPageManager();
        if (manager != null && manager.getFragmentCount() > 1) {
            manager.createTransaction().popFragment().commit();
            return true;
        }
        return false;
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void onTrimMemory(int level) {
        mTrimMemoryDispatcher.dispatch(level);
    }

    public TrimMemoryDispatcher getTrimMemoryDispatcher() {
        return mTrimMemoryDispatcher;
    }

    public boolean isLandScape() {
        return mApp.getInfo().getOrientation() == 1;
    }

    public void showLoadingView() {
    }

    public void removeLoadingView() {
    }

    public void registerCallback(ISwanAppActivityCallback callback) {
        if (callback != null) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterCallback(ISwanAppActivityCallback callback) {
        mCallbacks.remove(callback);
    }

    public void release() {
        mReleased = true;
        mCallbacks.clear();
    }
}
