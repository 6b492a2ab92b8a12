package com.baidu.swan.apps.api.base;

import android.content.Context;

/**
 * Stand-in for the Swan runtime's JS API context.
 */
public interface ISwanApiContext {
    Context getContext();
}
