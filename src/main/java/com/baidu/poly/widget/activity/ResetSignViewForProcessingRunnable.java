/*
 * Run on the UI thread by handleAliPayResult for Alipay result code 2; it resets the sign view, as
 * the failure case does.
 */
package com.baidu.poly.widget.activity;

class ResetSignViewForProcessingRunnable implements Runnable {
    final PolyApplySignActivity activity;

    ResetSignViewForProcessingRunnable(final PolyApplySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getSignView().reset();
    }
}
