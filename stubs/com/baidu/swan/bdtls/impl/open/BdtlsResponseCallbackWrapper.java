package com.baidu.swan.bdtls.impl.open;

import com.baidu.swan.pms.network.PmsHttp;
import com.baidu.swan.pms.network.PmsResponseCallbackWrapper;

/**
 * Stand-in for the Swan bdtls adapter of a package manager callback; with no bdtls session the
 * response is plain, handled as PmsResponseCallbackWrapper does.
 */
public class BdtlsResponseCallbackWrapper extends PmsResponseCallbackWrapper {
    public BdtlsResponseCallbackWrapper(PmsHttp.PmsHttpCallback callback) {
        super(callback);
    }
}
