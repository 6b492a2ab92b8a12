package com.baidu.swan.apps.process.messaging.service;

import android.content.Context;
import android.os.Bundle;

/** Stands in for the Swan runtime's preload of the next mini-program process: every app runs in the host process here. */
public final class SwanAppPreloadHelper {

    private SwanAppPreloadHelper() {
    }

    public static void startServiceForPreloadNext(Context context, Bundle launchParams) {
    }
}
