/*
 * Run on the UI thread when the Alipay result code is 0: it hides the sign view and shows the
 * success view, whose confirm button then finishes with success.
 */
package com.baidu.poly.widget.activity;

import android.view.View;

class ShowSuccessViewRunnable implements Runnable {
    final PolyApplySignActivity activity;

    ShowSuccessViewRunnable(final PolyApplySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getSignView().setVisibility(View.GONE);
        activity.getSuccessView().setVisibility(View.VISIBLE);
    }
}
