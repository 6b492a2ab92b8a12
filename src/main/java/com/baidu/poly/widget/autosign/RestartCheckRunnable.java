/*
 * Runs once onRestart's 200 ms delay has passed, and starts a wallet status query only while an
 * Ali authorization is still outstanding.
 */
package com.baidu.poly.widget.autosign;

class RestartCheckRunnable implements Runnable {
    final AutoSignView autoSignView;

    RestartCheckRunnable(AutoSignView autoSignView) {
        this.autoSignView = autoSignView;
    }
    @Override
    public void run() {
        if (autoSignView.isAliPayErrorClose()) {
            autoSignView.queryAuthStatus();
        }
    }
}
