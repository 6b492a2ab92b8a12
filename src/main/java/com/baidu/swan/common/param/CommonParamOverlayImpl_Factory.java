/*
 * Lazily creates one CommonParamOverlayImpl; the synchronized get builds it on the first call and
 * returns that same object afterwards.
 */
package com.baidu.swan.common.param;

public class CommonParamOverlayImpl_Factory {
    private CommonParamOverlayImpl_Factory() {
    }

    public static synchronized CommonParamOverlayImpl get() {
        if (instance == null) {
            instance = new CommonParamOverlayImpl();
        }
        return instance;
    }

    private static volatile CommonParamOverlayImpl instance = null;
}
