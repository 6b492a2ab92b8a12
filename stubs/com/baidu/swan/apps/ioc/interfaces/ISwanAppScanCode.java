package com.baidu.swan.apps.ioc.interfaces;

import android.content.Context;

import com.baidu.swan.apps.barcode.IScanResultCallback;

/**
 * Stand-in for the Swan runtime's scan-code hook, which the host implements (SwanAppScanCodeRuntime).
 */
public interface ISwanAppScanCode {
    void scanCode(Context context, IScanResultCallback callback);
}
