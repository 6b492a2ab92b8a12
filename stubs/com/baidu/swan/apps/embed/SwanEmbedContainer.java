package com.baidu.swan.apps.embed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher;
import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.embed.page.SwanEmbedPageManager;
import com.baidu.swan.apps.embed.view.SwanAppEmbedView;
import com.baidu.swan.apps.framework.DefaultActivityCallback;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.framework.SwanFrameConfig;
import com.baidu.swan.apps.res.widget.floatlayer.FloatLayer;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.view.SwanAppLoadingView;

/**
 * Stands in for the Swan runtime's embedded frame container: the frame of an app shown in a host
 * view. It binds itself and the host activity to the runtime, hands the launch data to it, keeps
 * the pages in an embed page manager and tracks the host's lifecycle. No engine renders a page.
 */
public class SwanEmbedContainer implements ISwanFrameContainer {

    private final SwanEmbedPageManager mPageManager = new SwanEmbedPageManager();
    private final SwanAppLoadingView mLoadingView = new SwanAppLoadingView(this);
    private SwanFrameConfig mFrameConfig = new SwanFrameConfig();
    private Activity mActivity;
    private ActivityResultDispatcher mResultDispatcher;
    private FloatLayer mFloatLayer;
    private String mScreenStatus;
    private boolean mBackground = true;
    private boolean mResumed;
    private boolean mDestroyed;

    public void setFrameConfig(SwanFrameConfig frameConfig) {
        if (frameConfig != null) {
            mFrameConfig = frameConfig;
        }
    }

    public void loadApp(Bundle launchData, Activity activity) {
        mActivity = activity;
        mDestroyed = false;
        Swan.get().bindActivity(activity);
        Swan.get().bindSwanFrameContainer(this);
        Swan.get().updateSwanApp(launchData, "event_on_launch");
    }

    public void onStart() {
        mBackground = false;
    }

    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public void onStop() {
        mBackground = true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** Back pops the top page while more than one is shown. */
    public boolean onBackPressed() {
        if (mPageManager.getFragmentCount() > 1) {
            mPageManager.createTransaction().popFragment().commit();
            return true;
        }
        return false;
    }

    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return getResultDispatcher().notifyActivityResult(requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onTrimMemory(int level) {
    }

    public ActivityResultDispatcher getResultDispatcher() {
        if (mResultDispatcher == null) {
            mResultDispatcher = new ActivityResultDispatcher(mActivity, 1);
        }
        return mResultDispatcher;
    }

    public void onDestroy() {
        mDestroyed = true;
        Swan.get().unbindSwanFrameContainer(this);
        Swan.get().unbindActivity(mActivity);
    }

    public String getScreenStatus() {
        return mScreenStatus;
    }

    @Override
    public SwanFrameContainerType getContainerType() {
        return SwanFrameContainerType.EMBED_VIEW;
    }

    @Override
    public ISwanPageManager getSwanPageManager() {
        return mPageManager;
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot, int flag) {
        SwanAppEmbedView view = SwanEmbedFrameManager.getInstance().getEmbedView();
        if (view != null) {
            view.finish();
        }
        return true;
    }

    @Override
    public boolean isContainerFinishing() {
        return mDestroyed || mActivity == null || mActivity.isFinishing();
    }

    @Override
    public boolean isContainerDestroyed() {
        return mDestroyed;
    }

    @Override
    public boolean isBackground() {
        return mBackground;
    }

    @Override
    public boolean isFrameResumed() {
        return mResumed;
    }

    @Override
    public void registerCallback(DefaultActivityCallback callback) {
    }

    @Override
    public void unregisterCallback(DefaultActivityCallback callback) {
    }

    @Override
    public SwanFrameConfig getFrameConfig() {
        return mFrameConfig;
    }

    @Override
    public void setScreenStatus(String status) {
        mScreenStatus = status;
    }

    @Override
    public void setWindowFeature(int orientation, int frameType) {
    }

    @Override
    public void finishAndRemoveContainerTask() {
        moveTaskToBack(true, 0);
    }

    @Override
    public FloatLayer getFloatLayer() {
        if (mFloatLayer == null) {
            SwanAppEmbedView view = SwanEmbedFrameManager.getInstance().getEmbedView();
            mFloatLayer = new FloatLayer(view, 0);
        }
        return mFloatLayer;
    }

    @Override
    public void notifyFrameUpdate() {
    }

    @Override
    public SwanAppLoadingView getLoadingView() {
        return mLoadingView;
    }
}
