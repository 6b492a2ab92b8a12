package com.baidu.swan.apps.adaptation.interfaces;

import android.app.Activity;

import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;

/**
 * 小程序生命周期监听
 */
public interface ISwanAppLifecycle {
    /**
     * App 退出监听
     */
    void onAppExit(
            final Activity launcherActivity, final int exitCode, final SwanAppLaunchInfo launchInfo);

    /**
     * App Destroy 监听
     */
    void onAppDestroy();

    /**
     * App 切后台监听
     *
     * @param appId appId
     */
    void onAppBackground(String appId);

    /**
     * App 切前台监听
     *
     * @param appId appId
     */
    void onAppForeground(String appId);

    /**
     * page showTask
     */
    void onPageShow(String pagePath);

    /**
     * page hideTask
     */
    void onPageHide(String pagePath);
}
