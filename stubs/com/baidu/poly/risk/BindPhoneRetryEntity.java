// Stand-in for the cashier SDK's BindPhoneRetryEntity (a button of a risk dialog, lifted like the in-tree ones): "重新绑定",
// which dismisses and runs RiskController.startBindPhone.
package com.baidu.poly.risk;

import android.app.Activity;
import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class BindPhoneRetryEntity extends CommonDialog.ButtonViewEntity {
    final RiskController controller;
    final Activity activity;

    BindPhoneRetryEntity(RiskController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return (Dialog dialog) -> {
            dialog.dismiss();
            controller.startBindPhone(activity);
        };
    }

    @Override
    public String getButtonText() {
        return "重新绑定";
    }
}
