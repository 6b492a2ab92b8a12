/*
 * Half-screen view that handles nothing. Key and activity results report as not consumed, so the
 * hosting activity keeps its own handling. Registration calls keep no callback and return false.
 * loadApp loads nothing.
 */
package com.baidu.swan.api.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.baidu.swan.api.interfaces.ISwanHalfScreenViewApp;

import org.json.JSONObject;

/**
 * 默认的半屏显示实现
 *
 */
public class DefaultHalfScreenViewApp implements ISwanHalfScreenViewApp {
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // false leaves the key event to the hosting activity.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public boolean registerLifecycleCallback(ISwanHalfScreenViewApp.LifecycleCallback callback) {
        // The callback is not stored, so none of its half-screen, full-screen or closed events
        // will fire.
        return false;
    }

    @Override
    public boolean unRegisterLifecycleCallback(ISwanHalfScreenViewApp.LifecycleCallback callback) {
        return false;
    }

    @Override
    public boolean registerViewChangeCallback(ISwanHalfScreenViewApp.ViewChangeCallback callback) {
        return false;
    }

    @Override
    public boolean unRegisterViewChangeCallback(ISwanHalfScreenViewApp.ViewChangeCallback callback) {
        return false;
    }

    /**
     * Ignores activity, appId and bdussJson; nothing is shown.
     */
    @Override
    public void loadApp(Activity activity, String appId, JSONObject bdussJson) {
    }
}
