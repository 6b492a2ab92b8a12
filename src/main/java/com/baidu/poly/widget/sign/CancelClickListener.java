/*
 * Close-icon handler that reports a user cancel with status 1 and code 1000; finishWithResult then
 * dismisses the dialog.
 */
package com.baidu.poly.widget.sign;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SignDialog signDialog;

    CancelClickListener(SignDialog signDialog) {
        this.signDialog = signDialog;
    }

    @Override
    public void onClick(View view) {
        signDialog.finishWithResult(1, 1000, "user cancel");
    }
}
