/*
 * Posted for auth result "10000": hides the prompt and shows the success panel, which is built on
 * first use.
 */
package com.baidu.poly.widget.sign;

import android.view.View;

class ShowSuccessRunnable implements Runnable {
    final SignDialog signDialog;

    ShowSuccessRunnable(SignDialog signDialog) {
        this.signDialog = signDialog;
    }

    @Override
    public void run() {
        signDialog.getApplySignView().setVisibility(View.GONE);
        signDialog.getSuccessView().setVisibility(View.VISIBLE);
    }
}
