package com.baidu.swan.apps.account;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stands in for the Swan runtime's account of an app. The host has no account service for
 * mini-programs, so no one is logged in and a login attempt fails (the login gate stays closed).
 */
public class SwanAppAccount {

    public static final int RESULT_LOGIN_FAILED = -1;

    public boolean isLogin(Activity activity) {
        return false;
    }

    public void login(Activity activity, Bundle params, OnSwanAppLoginResultListener listener) {
        if (listener != null) {
            listener.onResult(RESULT_LOGIN_FAILED);
        }
    }

    /** Drops the app's login state: none is kept here (no login). */
    public void clear() {
    }
}
