/*
 * Returns the host-supplied IUtils from UtilsImpl_Factory on each call.
 */
package com.baidu.swan.utils;

import com.baidu.swan.apps.ioc.impl.UtilsImpl_Factory;

public class UtilsRuntime {
    public static IUtils getUtilsContext() {
        return UtilsImpl_Factory.get();
    }
}
