/*
 * Gives callers one static way to reach the IBdtlsContext, fetched from BdtlsContextImpl_Factory.
 */
package com.baidu.swan.bdtls.open.ioc;

import com.baidu.swan.bdtls.impl.ioc.BdtlsContextImpl_Factory;

public class BdtlsRuntime {

    public static final boolean DEBUG = false;

    public static IBdtlsContext getBdtlsContext() {
        return BdtlsContextImpl_Factory.get();
    }

}
