package com.baidu.swan.apps.view;

import android.content.Context;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.runtime.SwanEvent;

/**
 * Stands in for the Swan runtime's launch loading view (the app's icon, name and download progress
 * while its package loads): it keeps what it would show and logs it; no engine layout is drawn.
 */
public class SwanAppLoadingView {

    private static final String TAG = "SwanAppLoadingView";

    private final ISwanFrameContainer mContainer;
    private String mIcon;
    private String mName;
    private float mProgress;
    private boolean mShowing;

    public SwanAppLoadingView(ISwanFrameContainer container) {
        mContainer = container;
    }

    public static void releaseContainer() {
    }

    public static void preloadContainerDelay(Context context) {
    }

    public void showSwanAppStartView(boolean isGame, boolean isSyncApiCall, SwanEvent.Impl event) {
        mShowing = true;
        SwanAppLog.i(TAG, "start view of " + (event == null ? null : event.getString("mAppId")));
    }

    public void updateIcon(String iconUrl) {
        mIcon = iconUrl;
    }

    public void updateName(String name) {
        mName = name;
    }

    public void updatePayProtected(int payProtected) {
    }

    public void onDownloadProgressUpdate(float progress) {
        mProgress = progress;
    }

    public void startLoadFinishAnimator(int type) {
        mShowing = false;
    }

    public void stopAnimations() {
        mShowing = false;
    }

    public boolean isShowing() {
        return mShowing;
    }
}
