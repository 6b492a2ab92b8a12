/*
 * Answers every IOptSwitcher query by forwarding it to one delegate, picked once, so callers never
 * choose between the quota-saver switcher and AbSwitcher.
 */
package com.baidu.swan.apps.lifecycle.backstage.switcher

import com.baidu.swan.apps.console.SwanAppLog
import com.baidu.swan.apps.optimization.quotasaver.QuotaSaver

/**
 * 各种优化开关的管理类，可以通过该类控制一些代码流程（主要是有效和无效）
 */
internal object OptSwitcher : IOptSwitcher {

    /**
     * Evaluated once when the object initializes, so a later change to QuotaSaver.enableSuspend
     * does not swap the delegate; the chosen instance is logged.
     */
    private val delegate: IOptSwitcher = if (QuotaSaver.enableSuspend) {
        QuotaSaver.getOptSwitcher()
    } else {
        AbSwitcher()
    }.also { SwanAppLog.i("OptSwitcher", "by $it") }

    override fun enableV8Paused(): Boolean {
        return delegate.enableV8Paused()
    }

    override fun enableWebViewMasterPaused(): Boolean {
        return delegate.enableWebViewMasterPaused()
    }

    override fun enableSlavePaused(): Boolean {
        return delegate.enableSlavePaused()
    }

    override fun enableWebViewOptimize(): Boolean {
        return delegate.enableWebViewOptimize()
    }

    override fun getBackstageWaitTime(): Int {
        return delegate.getBackstageWaitTime()
    }
}
