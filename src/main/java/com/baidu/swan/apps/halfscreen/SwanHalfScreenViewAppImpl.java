/*
 * Shows a half-screen mini-app view on top of any host Activity and forwards that activity's
 * lifecycle, key, result, permission, memory and configuration events to the view. loadApp is the
 * entry point: the first call for an activity saves its window state, inflates the view, attaches
 * it over the content area and registers application-wide callbacks that are filtered down to that
 * one activity; later calls with the same activity only swap the runtime config and load a new
 * scheme. Lifecycle and view-change events raised by the view are fanned out to externally
 * registered listeners kept in lock-guarded lists. finish reverses the setup and restores the
 * saved window state.
 */
package com.baidu.swan.apps.halfscreen;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher;
import com.baidu.swan.api.interfaces.ISwanHalfScreenViewApp;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.embed.model.SwanAppRuntimeConfig;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.launch.cache.SwanAppCacheAPIManager;
import com.baidu.swan.apps.process.SwanAppProcessInfo;
import com.baidu.swan.apps.view.SwanAppHalfScreenView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class SwanHalfScreenViewAppImpl {
    private static final String TAG = SwanHalfScreenViewAppImpl.class.getSimpleName();
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * Non-null only between a successful first loadApp and finish; it is also the activity that
     * the lifecycle observer compares against.
     */
    private Activity mActivity;
    private ViewGroup mRootView;
    private SwanAppHalfScreenView mHalfScreenView;
    private ImmersionKeeper mImmersionKeeper;

    /**
     * Does nothing if the activity, its window or its decor view is missing, or if the scheme is
     * empty.
     */
    public void loadApp(Activity activity, String scheme, JSONObject runtimeConfigJson) {
        if (activity == null
                || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null
                || TextUtils.isEmpty(scheme)) {
            return;
        }

        // 直接更换activity不予处理，先关闭再处理
        if (mActivity != activity && mActivity != null) {
            // finish nulls mActivity, so the branch below then builds everything again for the new
            // activity.
            finish();
        }

        if (mActivity == null) {
            mActivity = activity;

            mImmersionKeeper = new ImmersionKeeper(activity);
            // The snapshot is taken before the half-screen view is attached, so finish restores
            // the window as it was before loading.
            mImmersionKeeper.storeConfig();

            // The layout is inflated without a parent; addHalfViewToContent supplies MATCH_PARENT
            // layout params when it attaches it.
            mRootView = (ViewGroup) activity.getLayoutInflater().inflate(
                    R.layout.swanapp_half_screen_activity, null);
            mHalfScreenView = mRootView.findViewById(R.id.swan_app_half_screen_container);
            mHalfScreenView.setLifecycleCallback(mAppLifecycleCallback);
            mHalfScreenView.setViewChangeCallback(mViewChangeCallback);
            View maskView = mRootView.findViewById(R.id.swan_app_half_activity_mask);
            mHalfScreenView.initView(mActivity, maskView);
            mHalfScreenView.setRuntimeConfig(mergeConfig(runtimeConfigJson, getConfigFromScheme(scheme)));

            // On failure no callbacks are registered and nothing loads, but mActivity and the view
            // stay set, so a later call with this activity takes the else branch.
            if (!addHalfViewToContent()) {
                return;
            }

            // These registrations are on the application context and therefore receive events for
            // every activity; the handlers themselves ignore any activity other than mActivity.
            SwanAppRuntime.getAppContext().registerActivityLifecycleCallbacks(mActivityLifecycleObserver);
            SwanAppRuntime.getAppContext().registerComponentCallbacks(mComponentCallbacks);
        } else {
            // Same activity as before: the existing view is reused and only its runtime config is
            // replaced.
            mHalfScreenView.setRuntimeConfig(mergeConfig(runtimeConfigJson, getConfigFromScheme(scheme)));
        }
        mHalfScreenView.loadApp(scheme, mActivity);
    }

    /**
     * Adds the root view full-size to android.R.id.content; returns false when that view is absent
     * or is not a ViewGroup.
     */
    private boolean addHalfViewToContent() {
        View decorView = mActivity.getWindow().getDecorView();
        if (decorView == null) {
            return false;
        }

        View content = decorView.findViewById(android.R.id.content);
        if (!(content instanceof ViewGroup)) {
            return false;
        }
        ((ViewGroup) content).addView(mRootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    /**
     * Returns true when there is nothing to remove and false when the root view has no ViewGroup
     * parent; finish ignores the result.
     */
    private boolean removeHalfViewFromContent() {
        if (mRootView == null) {
            return true;
        }
        ViewParent parent = mRootView.getParent();
        if (!(parent instanceof ViewGroup)) {
            return false;
        }
        ((ViewGroup) parent).removeView(mRootView);
        return true;
    }

    /**
     * Reads the "_baiduboxapp" query parameter as a JSON object and parses its "runtimeConfig"
     * string; returns null when the parameter is missing or when parsing throws, logging the stack
     * trace in the latter case.
     */
    private SwanAppRuntimeConfig getConfigFromScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return null;
        }

        Uri schemeUri = Uri.parse(scheme);
        try {
            String envVersionJson = schemeUri.getQueryParameter("_baiduboxapp");
            if (TextUtils.isEmpty(envVersionJson)) {
                return null;
            }

            JSONObject json = new JSONObject(envVersionJson);
            // optString gives an empty string when the key is absent, and that value is still
            // handed to parseFromJson.
            String value = json.optString("runtimeConfig");
            return SwanAppRuntimeConfig.parseFromJson(value);
        } catch (Exception e) {
            SwanAppLog.e(TAG, Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * No JSON gives the scheme config unchanged (possibly null); no scheme config parses the JSON
     * alone; with both present, the scheme config is passed to parseFromJson as its second
     * argument.
     */
    private SwanAppRuntimeConfig mergeConfig(JSONObject json, SwanAppRuntimeConfig config) {
        if (json == null) {
            return config;
        } else if (config == null) {
            return SwanAppRuntimeConfig.parseFromJson(json);
        } else {
            return SwanAppRuntimeConfig.parseFromJson(json, config);
        }
    }

    /**
     * Reads the night-mode switch, caches it in SwanAppCacheAPIManager, then pushes it to the view
     * with a second argument of false.
     */
    protected void onPostCreate() {
        boolean nightModeState = SwanAppRuntime.getNightModeRuntime().getNightModeSwitcherState();
        SwanAppCacheAPIManager.setNightModeState(nightModeState);
        if (mHalfScreenView != null) {
            mHalfScreenView.onNightModeCoverChanged(nightModeState, false);
        }
    }

    public SwanAppProcessInfo getProcessInfo() {
        return SwanAppProcessInfo.P0;
    }

    /**
     * This and the following forwarders are no-ops while mHalfScreenView is null, that is before
     * loadApp or after finish.
     */
    protected void onStart() {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onStart");
        }
        if (mHalfScreenView != null) {
            mHalfScreenView.onStart();
        }
    }

    protected void onStop() {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onStop");
        }
        if (mHalfScreenView != null) {
            mHalfScreenView.onStop();
        }
    }

    protected void onResume() {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onResume");
        }
        if (mHalfScreenView != null) {
            mHalfScreenView.onResume();
        }
    }

    protected void onPause() {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onPause");
        }
        if (mHalfScreenView != null) {
            mHalfScreenView.onPause();
        }
    }

    /**
     * The view handles the key first; an unhandled back key goes to onBackPressed, and any other
     * key returns false so the host can process it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onKeyDown:: keyCode: " + keyCode + ", event: " + event);
        }
        if (mHalfScreenView == null) {
            return false;
        }
        if (mHalfScreenView.onKeyDown(keyCode, event)) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onBackPressed();
        }
        return false;
    }

    /**
     * If the view does not consume back, the panel is animated out and closed, and the event is
     * still reported as handled.
     */
    protected boolean onBackPressed() {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onBackPressed");
        }
        if (mHalfScreenView == null) {
            return false;
        }

        if (mHalfScreenView.onBackPressed()) {
            return true;
        }

        mHalfScreenView.animAndFinish();
        return true;
    }

    /**
     * Returns false when no view exists so the host can process the result itself.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onActivityResult:: requestCode: " + requestCode
                    + ", resultCode: " + resultCode + ", data: " + data);
        }
        if (mHalfScreenView == null) {
            return false;
        }

        return mHalfScreenView.onActivityResult_2(requestCode, resultCode, data);
    }

    protected void onConfigurationChanged(Configuration newConfig) {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onConfigurationChanged:: newConfig: " + newConfig);
        }
        if (mHalfScreenView == null) {
            return;
        }

        mHalfScreenView.onConfigurationChanged(newConfig);
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onRequestPermissionsResult:: requestCode: " + requestCode
                    + ", permissions: " + Arrays.toString(permissions)
                    + ", grantResults: " + Arrays.toString(grantResults));
        }
        if (mHalfScreenView == null) {
            return;
        }

        mHalfScreenView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Reached through ComponentCallbacks as well as by direct calls.
     */
    protected void onTrimMemory(int level) {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onTrimMemory:: level:" + level);
        }
        if (mHalfScreenView == null) {
            return;
        }

        mHalfScreenView.onTrimMemory(level);
    }

    /**
     * Forwards destroy only; it does not detach the view or unregister callbacks, which finish
     * does.
     */
    protected void onDestroy() {
        if (DEBUG) {
            SwanAppLog.d(TAG, "onDestroy");
        }
        if (mHalfScreenView != null) {
            mHalfScreenView.onDestroy();
        }
    }

    public ActivityResultDispatcher getResultDispatcher() {
        if (DEBUG) {
            SwanAppLog.d(TAG, "getResultDispatcher");
        }
        if (mHalfScreenView == null) {
            return null;
        }
        return mHalfScreenView.getResultDispatcher();
    }

    /**
     * A null callback counts as success with no effect, and an already registered callback is not
     * added twice but still returns true.
     */
    public boolean registerLifecycleCallback(ISwanHalfScreenViewApp.LifecycleCallback callback) {
        if (callback == null) {
            return true;
        }
        // The dispatchers iterate this list under the same lock, so registration cannot interleave
        // with a dispatch running on another thread.
        synchronized (mAppLifecycleCallbacks) {
            if (mAppLifecycleCallbacks.contains(callback)) {
                return true;
            }
            return mAppLifecycleCallbacks.add(callback);
        }
    }

    /**
     * Returns false when the callback was never registered.
     */
    public boolean unRegisterLifecycleCallback(ISwanHalfScreenViewApp.LifecycleCallback callback) {
        if (callback == null) {
            return true;
        }
        synchronized (mAppLifecycleCallbacks) {
            return mAppLifecycleCallbacks.remove(callback);
        }
    }

    public boolean registerViewChangeCallback(ISwanHalfScreenViewApp.ViewChangeCallback callback) {
        if (callback == null) {
            return true;
        }
        synchronized (mAppViewChangeCallbacks) {
            if (mAppViewChangeCallbacks.contains(callback)) {
                return true;
            }
            return mAppViewChangeCallbacks.add(callback);
        }
    }

    public boolean unRegisterViewChangeCallback(ISwanHalfScreenViewApp.ViewChangeCallback callback) {
        if (callback == null) {
            return true;
        }
        synchronized (mAppViewChangeCallbacks) {
            return mAppViewChangeCallbacks.remove(callback);
        }
    }

    /**
     * Teardown order: detach the view, stop receiving activity and component events, drop all
     * listeners, clear state, then restore the window flags saved in loadApp.
     */
    public void finish() {
        if (DEBUG) {
            SwanAppLog.d(TAG, "finish");
        }
        removeHalfViewFromContent();

        SwanAppRuntime.getAppContext().unregisterActivityLifecycleCallbacks(mActivityLifecycleObserver);
        SwanAppRuntime.getAppContext().unregisterComponentCallbacks(mComponentCallbacks);

        synchronized (mAppViewChangeCallbacks) {
            mAppViewChangeCallbacks.clear();
        }
        synchronized (mAppLifecycleCallbacks) {
            mAppLifecycleCallbacks.clear();
        }

        mActivity = null;
        mRootView = null;
        mHalfScreenView = null;
        if (mImmersionKeeper != null) {
            // Runs after the view has been removed, so the restored flags are the final window
            // state.
            mImmersionKeeper.recovery();
            mImmersionKeeper = null;
        }
    }

    /**
     * Declared after the methods but created with the instance, so they exist before loadApp
     * registers them.
     */
    private final Application.ActivityLifecycleCallbacks mActivityLifecycleObserver
            = new ActivityLifecycleObserver();
    private final ComponentCallbacks mComponentCallbacks = new ComponentCallbacks();
    private final List<ISwanHalfScreenViewApp.LifecycleCallback> mAppLifecycleCallbacks =
            new ArrayList<>();
    private final List<ISwanHalfScreenViewApp.ViewChangeCallback> mAppViewChangeCallbacks =
            new ArrayList<>();
    /**
     * Receives events from the view and relays them to every listener registered through
     * registerLifecycleCallback.
     */
    private final ISwanHalfScreenViewApp.LifecycleCallback mAppLifecycleCallback
            = new ISwanHalfScreenViewApp.LifecycleCallback() {

        @Override
        public void onHalfScreen() {
            SwanAppLog.d(TAG, "onHalfScreen");
            synchronized (mAppLifecycleCallbacks) {
                // Iterating a copy lets a listener register or unregister during dispatch; the
                // lock is reentrant, so that same-thread call does not block.
                for (final ISwanHalfScreenViewApp.LifecycleCallback callback : new ArrayList<>(mAppLifecycleCallbacks)) {
                    SwanAppLog.d(TAG, "onHalfScreen:: callback: " + callback);
                    callback.onHalfScreen();
                }
            }
        }

        @Override
        public void onFullScreen() {
            SwanAppLog.d(TAG, "onFullScreen");
            synchronized (mAppLifecycleCallbacks) {
                for (final ISwanHalfScreenViewApp.LifecycleCallback callback : new ArrayList<>(mAppLifecycleCallbacks)) {
                    SwanAppLog.d(TAG, "onFullScreen:: callback: " + callback);
                    callback.onFullScreen();
                }
            }
        }

        // The snapshot is taken before finish, because finish clears the list; listeners are
        // therefore notified after teardown has completed.
        @Override
        public void onScreenClosed() {
            SwanAppLog.d(TAG, "onScreenClosed");
            List<ISwanHalfScreenViewApp.LifecycleCallback> list;
            synchronized (mAppLifecycleCallbacks) {
                list = new ArrayList<>(mAppLifecycleCallbacks);
            }

            finish();

            for (final ISwanHalfScreenViewApp.LifecycleCallback callback : list) {
                SwanAppLog.d(TAG, "onScreenClosed:: callback: " + callback);
                callback.onScreenClosed();
            }
        }
    };

    private final ISwanHalfScreenViewApp.ViewChangeCallback mViewChangeCallback
            = new ISwanHalfScreenViewApp.ViewChangeCallback() {
        @Override
        public void onHeightDrag(final int defHeight, final int curHeight) {
            SwanAppLog.d(TAG, "onHeightDrag:: defHeight: " + defHeight + ",curHeight: " + curHeight);
            synchronized (mAppViewChangeCallbacks) {
                // Unlike lifecycle dispatch, this loop iterates the list itself rather than a
                // copy, while holding its lock.
                for (final ISwanHalfScreenViewApp.ViewChangeCallback callback : mAppViewChangeCallbacks) {
                    SwanAppLog.d(TAG, "onHeightDrag::: callback:: " + callback
                            + ", defHeight: " + defHeight + ",curHeight: " + curHeight);
                    callback.onHeightDrag(defHeight, curHeight);
                }
            }
        }

        @Override
        public void onHeightAnimation(final ISwanHalfScreenViewApp.AnimationEvent event) {
            SwanAppLog.d(TAG, "onHeightAnimation:: event: " + event);
            synchronized (mAppViewChangeCallbacks) {
                for (final ISwanHalfScreenViewApp.ViewChangeCallback callback : mAppViewChangeCallbacks) {
                    SwanAppLog.d(TAG, "onHeightAnimation::: callback: "
                            + callback + ", event: " + event);
                    callback.onHeightAnimation(event);
                }
            }
        }
    };

    /**
     * Relays application-wide activity events to this instance's handlers, but only for mActivity;
     * once finish clears mActivity, no activity matches.
     */
    private class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // ignore
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            if (activity != mActivity) {
                return;
            }
            onPostCreate();
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity != mActivity) {
                return;
            }
            onStart();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity != mActivity) {
                return;
            }
            onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity != mActivity) {
                return;
            }
            onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity != mActivity) {
                return;
            }
            onStop();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            //ignore
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity != mActivity) {
                return;
            }
            onDestroy();
        }
    }

    /**
     * Forwards memory-trim and configuration-change events; low-memory notifications are ignored.
     */
    private class ComponentCallbacks implements ComponentCallbacks2 {
        @Override
        public void onTrimMemory(int level) {
            SwanHalfScreenViewAppImpl.this.onTrimMemory(level);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            SwanHalfScreenViewAppImpl.this.onConfigurationChanged(newConfig);
        }

        @Override
        public void onLowMemory() {
            // ignore
        }
    }

    /**
     * Saves the window layout flags and system UI visibility of the host activity so that finish
     * can put them back.
     */
    private class ImmersionKeeper {
        private Activity mActivity;
        private int mStoredFlags;
        private int mStoredUiVisibility;
        private boolean mHasStored = false;

        public ImmersionKeeper(Activity activity) {
            mActivity = activity;
        }

        public void storeConfig() {
            if (mActivity.getWindow() == null) {
                return;
            }
            // Only the flags field is saved; other window attributes are not part of the snapshot.
            mStoredFlags = mActivity.getWindow().getAttributes().flags;
            mStoredUiVisibility = mActivity.getWindow().getDecorView().getSystemUiVisibility();
            mHasStored = true;
        }

        public void recovery() {
            if (mActivity.getWindow() == null) {
                return;
            }
            // Without a snapshot this is a no-op, and clearing mHasStored at the end makes a
            // second recovery a no-op as well.
            if (!mHasStored) {
                return;
            }
            // Copies the current attributes and overwrites only flags, so other attribute changes
            // made while the view was shown are kept.
            final WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
            attrs.copyFrom(mActivity.getWindow().getAttributes());
            attrs.flags = mStoredFlags;
            mActivity.getWindow().setAttributes(attrs);
            mActivity.getWindow().getDecorView().setSystemUiVisibility(mStoredUiVisibility);
            mHasStored = false;
        }
    }
}
