package com.baidu.swan.api.models;

import android.text.TextUtils;

/**
 * Stand-in for the Swan API's lifecycle event: which app, which event and its flags.
 */
public class SwanAppLifecycleEvent {

    public final String appId;
    public final String type;
    public boolean isNightMode;
    public boolean isSendNightModeMsg;
    public boolean isWhiteActionBar;

    public SwanAppLifecycleEvent(String appId, String type) {
        this.appId = appId;
        this.type = type;
    }

    /** An event names both its app and its type. */
    public static boolean isValid(SwanAppLifecycleEvent event) {
        return event != null && !TextUtils.isEmpty(event.appId) && !TextUtils.isEmpty(event.type);
    }

    @Override
    public String toString() {
        return "SwanAppLifecycleEvent{appId=" + appId + ", type=" + type + ", isNightMode=" + isNightMode
                + ", isSendNightModeMsg=" + isSendNightModeMsg + ", isWhiteActionBar=" + isWhiteActionBar + "}";
    }
}
