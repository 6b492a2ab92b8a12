package com.baidu.swan.apps.setting;

import android.content.Context;

import com.baidu.swan.apps.setting.oauth.TaskResult;
import com.baidu.swan.apps.setting.oauth.request.Authorize;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

/**
 * Stands in for the Swan runtime's scope authorization of an app. Scopes need the user's consent
 * through the engine's authorize dialog, which does not exist here, so no scope is granted.
 */
public class SwanAppSetting {

    public static final int ERROR_USER_DENY = 10003;

    /** Whether the user granted the scope before; no consent is ever recorded here. */
    public boolean checkAuthorizeFromLocalCache(String scope) {
        return false;
    }

    public void checkOrAuthorize(Context context, String scope, TypedCallback<TaskResult<Authorize.Result>> callback) {
        if (callback != null) {
            callback.onCallback(new TaskResult<>(new Authorize.Result(false), ERROR_USER_DENY));
        }
    }

    /** Drops pending authorizations and their callbacks: none are kept. */
    public void clearAuthorizeAndCallback() {
    }
}
