package com.baidu.swan.apps.account;

/** Stands in for the Swan runtime's login result listener (0 is success). */
public interface OnSwanAppLoginResultListener {
    void onResult(int resultCode);
}
