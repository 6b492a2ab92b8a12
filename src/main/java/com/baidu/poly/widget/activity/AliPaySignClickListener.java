/*
 * Sign-button handler for the channel path: it puts the sign view into its loading state with
 * true, then starts the Alipay sign.
 */
package com.baidu.poly.widget.activity;

import android.view.View;

class AliPaySignClickListener implements View.OnClickListener {
    final PolyApplySignActivity activity;

    AliPaySignClickListener(final PolyApplySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.getSignView().showLoading(true);
        activity.startAliPaySign();
    }
}
