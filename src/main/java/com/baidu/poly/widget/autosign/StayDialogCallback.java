/*
 * Handles the stay dialog shown on close: choosing to exit reports a user close with code 30001,
 * while choosing to stay leaves the sheet open.
 */
package com.baidu.poly.widget.autosign;

import com.baidu.poly.core.stay.StayDialogListener;

class StayDialogCallback implements StayDialogListener {
    final AutoSignView autoSignView;

    StayDialogCallback(AutoSignView autoSignView) {
        this.autoSignView = autoSignView;
    }
    @Override
    public void onStayExit() {
        autoSignView.reportResult(2, 30001, "");
    }

    @Override
    public void onStayConfirm() {
    }
}
