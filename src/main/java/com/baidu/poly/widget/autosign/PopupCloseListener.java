/*
 * Closes the error popup from its confirm button, and does nothing when the popup is absent or not
 * showing.
 */
package com.baidu.poly.widget.autosign;

import android.view.View;

class PopupCloseListener implements View.OnClickListener {
    final AutoSignView autoSignView;

    PopupCloseListener(AutoSignView autoSignView) {
        this.autoSignView = autoSignView;
    }
    @Override
    public void onClick(View v) {
        if (null != autoSignView.popWindow && autoSignView.popWindow.isShowing()) {
            autoSignView.popWindow.dismiss();
        }
    }
}
