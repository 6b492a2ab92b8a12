// Stand-in for the cashier SDK's VerifyFailRetryEntity (a button of a risk dialog, lifted like the in-tree ones): "重新验证",
// which dismisses and runs RiskController.startRealName.
package com.baidu.poly.risk;

import android.app.Activity;
import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class VerifyFailRetryEntity extends CommonDialog.ButtonViewEntity {
    final RiskController controller;
    final Activity activity;

    VerifyFailRetryEntity(RiskController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return (Dialog dialog) -> {
            dialog.dismiss();
            controller.startRealName(activity);
        };
    }

    @Override
    public String getButtonText() {
        return "重新验证";
    }
}
