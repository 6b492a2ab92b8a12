/*
 * Lazily creates and returns one shared SwanAppAbTestImpl; get is synchronized, so concurrent
 * first calls create a single instance.
 */
package com.baidu.swan.abtest.open;

public class SwanAppAbTestImpl_Factory {
    private volatile static SwanAppAbTestImpl instance = null;

    private SwanAppAbTestImpl_Factory() {
    }

    public static synchronized SwanAppAbTestImpl get() {
        if (instance == null) {
            instance = new SwanAppAbTestImpl();
        }
        return instance;
    }
}
