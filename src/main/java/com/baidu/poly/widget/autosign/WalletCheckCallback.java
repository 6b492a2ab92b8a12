/*
 * Turns the wallet check started by queryAuthStatus into an outcome. Unsigned hides the toast and
 * resets the sheet for another try; signed hides the toast and finishes with success code 100002.
 */
package com.baidu.poly.widget.autosign;

import com.baidu.poly.wallet.check.WalletCheckListener;

class WalletCheckCallback implements WalletCheckListener {
    final AutoSignView autoSignView;

    WalletCheckCallback(AutoSignView autoSignView) {
        this.autoSignView = autoSignView;
    }
    @Override
    public void onUnsigned() {
        autoSignView.dismissToast();
        autoSignView.onSignFailed();
    }

    @Override
    public void onSigned() {
        autoSignView.dismissToast();
        autoSignView.finishWithCode(100002, "");
    }
}
