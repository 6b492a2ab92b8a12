package com.baidu.swan.apps.permission;

/** Stands in for the Swan runtime's system permission result listener. */
public interface RequestPermissionListener {
    void onAuthorizedSuccess(String authorizedKey);

    void onAuthorizedFailed(int errorCode, String errorMsg);
}
