package com.baidu.swan.apps.lifecycle.backstage.switcher;

/**
 * Stand-in for the Swan runtime's AB-driven background switches: no experiment turns any
 * background pause on, and nothing waits in the background.
 */
public class AbSwitcher implements IOptSwitcher {
    @Override
    public boolean enableV8Paused() {
        return false;
    }

    @Override
    public boolean enableWebViewMasterPaused() {
        return false;
    }

    @Override
    public boolean enableSlavePaused() {
        return false;
    }

    @Override
    public boolean enableWebViewOptimize() {
        return false;
    }

    @Override
    public int getBackstageWaitTime() {
        return 0;
    }

    @Override
    public String toString() {
        return "AbSwitcher";
    }
}
