package com.baidu.swan.facade.init;

import android.content.Context;

/**
 * Part of the Swan facade stand-in: what SwanAppInitHelper registers in SwanAppRuntime and starts.
 */
final class HostServices {

    private HostServices() {
    }

    static void register() {
    }

    static void initModules(Context context) {
    }
}
