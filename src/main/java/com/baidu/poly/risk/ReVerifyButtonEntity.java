/*
 * Second button of showAccountVerifyFailDialog, next to CancelButtonEntity; its
 * ReVerifyClickListener restarts the validation flow for the stored activity through the
 * controller.
 */
package com.baidu.poly.risk;

import android.app.Activity;

import com.baidu.poly.widget.CommonDialog;

class ReVerifyButtonEntity extends CommonDialog.ButtonViewEntity {

    final Activity activity;
    final RiskController controller;
    ReVerifyButtonEntity(RiskController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return new ReVerifyClickListener(this);
    }

    @Override
    public String getButtonText() {
        return "\u518d\u6b21\u9a8c\u8bc1";
    }
}
