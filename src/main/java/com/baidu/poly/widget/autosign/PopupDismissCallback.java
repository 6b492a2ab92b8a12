/*
 * Holds an error code and message until the error popup closes, then reports them to AutoSignView
 * as status 1, so the flow ends only after the user has seen the error.
 */
package com.baidu.poly.widget.autosign;

import com.baidu.poly.widget.PolyPopupWindow;

class PopupDismissCallback implements PolyPopupWindow.OnDismissListener {
    final AutoSignView autoSignView;
    final int errorCode;
    final String errorMessage;

    PopupDismissCallback(AutoSignView autoSignView, int errorCode, String errorMessage) {
        this.autoSignView = autoSignView;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
    @Override
    public void onDismiss() {
        autoSignView.reportResult(1, errorCode, errorMessage);
    }
}
