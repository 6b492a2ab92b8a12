/*
 * Posted from the sign activity's onRestart; if the Alipay sign is still pending when it runs, the
 * activity finishes with status 1, cause 1002.
 */
package com.baidu.poly.widget.activity;

class AliPayResultTimeoutRunnable implements Runnable {
    final PolyApplySignActivity activity;

    AliPayResultTimeoutRunnable(final PolyApplySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isAliPayPending()) {
            activity.finishWithResult(1, 1002, "ali pay not result");
        }
    }
}
