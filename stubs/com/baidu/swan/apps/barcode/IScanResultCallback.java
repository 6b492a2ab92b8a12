package com.baidu.swan.apps.barcode;

/**
 * Stand-in for the Swan runtime's scan result callback.
 */
public interface IScanResultCallback {
    void onResult(String result, String encoding, String type);
}
