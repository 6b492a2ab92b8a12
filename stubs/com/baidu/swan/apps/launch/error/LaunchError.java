package com.baidu.swan.apps.launch.error;

import android.content.Context;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.trace.ErrCode;

/** Stands in for the Swan runtime's launch error page: the error is logged (no error activity exists here). */
public final class LaunchError {

    private LaunchError() {
    }

    public static void handleLaunchErrorWithSource(Context context, ErrCode errCode, int frameType, String appId,
            int source) {
        SwanAppLog.e("LaunchError", "launch of " + appId + " failed: " + errCode);
    }
}
