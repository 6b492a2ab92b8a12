package com.baidu.swan.apps.api.base;

import android.content.Context;

/**
 * Stand-in for the Swan runtime's JS API context.
 */
public interface ISwanApiContext {
    Context getContext();

    /** Takes an API's asynchronous result for the JS callback; no JS engine runs, so it is logged. */
    default void handleCallback(String callback, String result) {
        com.baidu.swan.apps.console.SwanAppLog.i("SwanApiContext", callback + " <- " + result);
    }
}
