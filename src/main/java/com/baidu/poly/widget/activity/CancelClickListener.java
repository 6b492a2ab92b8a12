/*
 * Close-button handler for the sign view: it finishes with status 1 and cause 1000, the same cause
 * applySign uses for its errors.
 */
package com.baidu.poly.widget.activity;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PolyApplySignActivity activity;

    CancelClickListener(final PolyApplySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finishWithResult(1, 1000, "user cancel");
    }
}
