package com.baidu.common.config;

/**
 * Stand-in for the Baidu common config's app identity: the host app's name.
 */
public final class AppIdentityManager {

    private static final AppIdentityManager INSTANCE = new AppIdentityManager();

    private volatile String mAppName = "";

    private AppIdentityManager() {
    }

    public static AppIdentityManager getInstance() {
        return INSTANCE;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public String getAppName() {
        return mAppName;
    }
}
