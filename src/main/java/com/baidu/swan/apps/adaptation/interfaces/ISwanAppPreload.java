package com.baidu.swan.apps.adaptation.interfaces;

import java.util.concurrent.Executor;

/**
 * 小程序预热
 *
 */
public interface ISwanAppPreload {

    /**
     * preloadLibraries
     *
     * @param past
     */
    void preloadLibraries(boolean past);

    /**
     * preloadLibraries
      * @param executor
     */
    void preloadLibraries(Executor executor);

    /**
     * shouldWarmUpLocation
     * @return boolean
     */
    boolean shouldWarmUpLocation();
}
