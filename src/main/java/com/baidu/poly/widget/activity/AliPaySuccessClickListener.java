/*
 * Confirm-button handler on the success view; it reports status 0 with cause 0 to the sign manager
 * and closes the activity.
 */
package com.baidu.poly.widget.activity;

import android.view.View;

class AliPaySuccessClickListener implements View.OnClickListener {
    final PolyApplySignActivity activity;

    AliPaySuccessClickListener(final PolyApplySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finishWithResult(0, 0, "  sign success ali");
    }
}
