package com.baidu.swan.apps.setting.oauth;

import com.baidu.swan.apps.setting.oauth.request.Authorize;

/** Stands in for the Swan runtime's authorization helpers. */
public final class OAuthUtils {

    private OAuthUtils() {
    }

    public static String getErrorMessage(int errorCode) {
        return errorCode == 10003 ? "user deny" : errorCode == 0 ? "ok" : "authorize fail " + errorCode;
    }

    public static boolean isAuthorizeOk(TaskResult<Authorize.Result> result) {
        return result != null && result.isOk() && result.mData.granted;
    }

    /** Drops pending authorizations: none are kept here. */
    public static void release() {
    }
}
