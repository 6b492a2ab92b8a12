/*
 * Sign-button handler for the server path: it shows the sign view's loading state with false,
 * where the Alipay path passes true, then starts the server sign and its timeout.
 */
package com.baidu.poly.widget.activity;

import android.view.View;

class ServerSignClickListener implements View.OnClickListener {
    final PolyApplySignActivity activity;

    ServerSignClickListener(final PolyApplySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.getSignView().showLoading(false);
        activity.startServerSign();
    }
}
