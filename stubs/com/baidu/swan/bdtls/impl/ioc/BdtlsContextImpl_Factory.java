package com.baidu.swan.bdtls.impl.ioc;

import com.baidu.swan.bdtls.open.ioc.DefaultBdtlsContext;
import com.baidu.swan.bdtls.open.ioc.IBdtlsContext;

/**
 * Stand-in for the generated factory of the bdtls host context: the in-tree DefaultBdtlsContext,
 * made once.
 */
public final class BdtlsContextImpl_Factory {

    private static volatile IBdtlsContext sInstance;

    private BdtlsContextImpl_Factory() {
    }

    public static synchronized IBdtlsContext get() {
        if (sInstance == null) {
            sInstance = new DefaultBdtlsContext();
        }
        return sInstance;
    }
}
