package com.baidu.swan.apps.lightframe.prefetch;

/** Stands in for the Swan runtime's prefetch result callback. */
public interface SwanPrefetchCallback {
    void onSuccess(String name, ResponseData data);

    void onFailure(String name, int statusCode, String errorMsg);
}
