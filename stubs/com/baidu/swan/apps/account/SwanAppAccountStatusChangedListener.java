package com.baidu.swan.apps.account;

/**
 * Stand-in for the Swan account login-state listener.
 */
public interface SwanAppAccountStatusChangedListener {
    void onLoginStatusChanged(boolean isLoggedIn);
}
