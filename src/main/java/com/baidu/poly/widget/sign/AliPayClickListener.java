/*
 * Handles a tap on the sign button on the channel path. It records stat event 201 with type 1,
 * puts the button into loading while the close icon stays clickable, then starts the Ali auth
 * flow.
 */
package com.baidu.poly.widget.sign;

import android.view.View;

import com.baidu.poly.statistics.Analytics;
import com.baidu.poly.statistics.StatEvent;

class AliPayClickListener implements View.OnClickListener {
    final SignDialog signDialog;

    AliPayClickListener(SignDialog signDialog) {
        this.signDialog = signDialog;
    }

    @Override
    public void onClick(View view) {
        Analytics.record(new StatEvent("201")
                .put("type", 1));
        signDialog.getApplySignView().showLoading(true);
        signDialog.startAliAuth();
    }
}
