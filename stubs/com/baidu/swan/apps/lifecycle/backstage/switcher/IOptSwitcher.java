package com.baidu.swan.apps.lifecycle.backstage.switcher;

/**
 * Stand-in for the Swan runtime's background-optimisation switches.
 */
public interface IOptSwitcher {
    boolean enableV8Paused();

    boolean enableWebViewMasterPaused();

    boolean enableSlavePaused();

    boolean enableWebViewOptimize();

    int getBackstageWaitTime();
}
