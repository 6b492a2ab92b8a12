/*
 * Run on the UI thread by handleAliPayResult when the Alipay result code is neither 0 nor 2; it
 * resets the sign view.
 */
package com.baidu.poly.widget.activity;

class ResetSignViewForFailureRunnable implements Runnable {
    final PolyApplySignActivity activity;

    ResetSignViewForFailureRunnable(final PolyApplySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getSignView().reset();
    }
}
