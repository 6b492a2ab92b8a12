/*
 * Lazily creates one CommonParamsImpl; the synchronized get builds it on the first call and
 * returns it afterwards.
 */
package com.baidu.swan.common.param;

public class CommonParamsImpl_Factory {
    private CommonParamsImpl_Factory() {
    }

    public static synchronized CommonParamsImpl get() {
        if (instance == null) {
            instance = new CommonParamsImpl();
        }
        return instance;
    }

    private static volatile CommonParamsImpl instance = null;
}
