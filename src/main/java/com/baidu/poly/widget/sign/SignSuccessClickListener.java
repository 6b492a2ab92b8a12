/*
 * Confirm button on the success panel: reports success with status 0 and code 0, then closes the
 * dialog.
 */
package com.baidu.poly.widget.sign;

import android.view.View;

class SignSuccessClickListener implements View.OnClickListener {
    final SignDialog signDialog;

    SignSuccessClickListener(SignDialog signDialog) {
        this.signDialog = signDialog;
    }

    @Override
    public void onClick(View view) {
        signDialog.finishWithResult(0, 0, "  sign success ali");
    }
}
