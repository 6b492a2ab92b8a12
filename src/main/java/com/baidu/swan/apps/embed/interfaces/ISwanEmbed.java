/*
 * The contract a host uses to load a swan app into a given Activity, either by app id or by a
 * Bundle of launch arguments. Through it the host then forwards its fragment and activity
 * lifecycle, permission results, key and back presses, and activity results to the loaded app. It
 * also exposes an activity-result dispatcher because it extends ActivityResultDispatcherHolder.
 */
package com.baidu.swan.apps.embed.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcherHolder;

/**
 * 小程序外部资源标准接口协议，用于暴露给外部的接口
 */
public interface ISwanEmbed extends ActivityResultDispatcherHolder {

    /**
     * The two load entry points take the same target Activity and differ only in whether an app id
     * or a Bundle of arguments describes the app.
     */
    void loadApp(String appId, Activity activity);

    void loadApp(Bundle args, Activity activity) ;

    /**
     * fragment的相关生命周期管理
     */
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);

    void onTrimMemory(int level);

    /**
     * activity的相关生命周期管理
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * 原生的dispatchKeyEvent拦截向下分发
     */
    boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * 传递返回键，拦截返回事件分发
     */
    boolean onBackPressed();

    /**
     * activity result分发
     */
    boolean onActivityResult_2(int requestCode, int resultCode, Intent data);
}
