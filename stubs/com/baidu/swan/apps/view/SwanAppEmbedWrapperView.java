package com.baidu.swan.apps.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.embed.model.SwanAppRuntimeConfig;
import com.baidu.swan.apps.embed.view.SwanAppEmbedView;

/**
 * Stands in for the Swan runtime's wrapper of an embed view: a frame around the embed view (found
 * by the subclass) that passes the host's lifecycle and loads to it.
 */
public class SwanAppEmbedWrapperView extends FrameLayout {

    protected SwanAppEmbedView mSwanAppEmbedView;
    protected SwanAppRuntimeConfig mAppRuntimeConfig;

    public SwanAppEmbedWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadApp(String scheme, Activity activity) {
        if (mSwanAppEmbedView != null) {
            mSwanAppEmbedView.loadApp(scheme, activity);
        }
    }

    public void onStart() {
        if (mSwanAppEmbedView != null) {
            mSwanAppEmbedView.onStart();
        }
    }

    public void onStop() {
        if (mSwanAppEmbedView != null) {
            mSwanAppEmbedView.onStop();
        }
    }

    public void onResume() {
        if (mSwanAppEmbedView != null) {
            mSwanAppEmbedView.onResume();
        }
    }

    public void onPause() {
        if (mSwanAppEmbedView != null) {
            mSwanAppEmbedView.onPause();
        }
    }

    public void onDestroy() {
        if (mSwanAppEmbedView != null) {
            mSwanAppEmbedView.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mSwanAppEmbedView != null && mSwanAppEmbedView.onKeyDown(keyCode, event);
    }

    public boolean onBackPressed() {
        return mSwanAppEmbedView != null && mSwanAppEmbedView.onBackPressed();
    }

    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return mSwanAppEmbedView != null && mSwanAppEmbedView.onActivityResult_2(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mSwanAppEmbedView != null) {
            mSwanAppEmbedView.onConfigurationChanged(newConfig);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mSwanAppEmbedView != null) {
            mSwanAppEmbedView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onTrimMemory(int level) {
        if (mSwanAppEmbedView != null) {
            mSwanAppEmbedView.onTrimMemory(level);
        }
    }

    public ActivityResultDispatcher getResultDispatcher() {
        return mSwanAppEmbedView == null ? null : mSwanAppEmbedView.getResultDispatcher();
    }

    /** Tells the host a change of the view's screen state (onHalfScreen, onFullScreen, onScreenClosed). */
    protected void sendEventToHost(String event) {
        SwanAppLog.i("SwanAppEmbedWrapperView", "host event " + event);
    }
}
