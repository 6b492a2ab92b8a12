/*
 * Posted when the auth result code is "60001": hides the prompt, then reports a user cancel with
 * status 1 and code 1000.
 */
package com.baidu.poly.widget.sign;

import android.view.View;

class CancelRunnable implements Runnable {
    final SignDialog signDialog;

    CancelRunnable(SignDialog signDialog) {
        this.signDialog = signDialog;
    }

    @Override
    public void run() {
        signDialog.getApplySignView().setVisibility(View.GONE);
        signDialog.finishWithResult(1, 1000, "user cancel");
    }
}
