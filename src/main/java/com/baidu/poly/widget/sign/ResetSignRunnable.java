/*
 * Posted for any other auth result; puts the prompt button back into its idle, clickable state.
 */
package com.baidu.poly.widget.sign;

class ResetSignRunnable implements Runnable {
    final SignDialog signDialog;

    ResetSignRunnable(SignDialog signDialog) {
        this.signDialog = signDialog;
    }

    @Override
    public void run() {
        signDialog.getApplySignView().reset();
    }
}
