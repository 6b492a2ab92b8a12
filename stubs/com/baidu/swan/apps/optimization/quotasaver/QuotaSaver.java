package com.baidu.swan.apps.optimization.quotasaver;

import com.baidu.swan.apps.lifecycle.backstage.switcher.AbSwitcher;
import com.baidu.swan.apps.lifecycle.backstage.switcher.IOptSwitcher;

/**
 * Stand-in for the Swan quota saver: background suspension is off, its switcher the AB one.
 */
public final class QuotaSaver {

    public static final boolean enableSuspend = false;

    private QuotaSaver() {
    }

    public static IOptSwitcher getOptSwitcher() {
        return new AbSwitcher();
    }
}
