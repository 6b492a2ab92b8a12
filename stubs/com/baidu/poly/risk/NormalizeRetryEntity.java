// Stand-in for the cashier SDK's NormalizeRetryEntity (a button of a risk dialog, lifted like the in-tree ones): "重试",
// which dismisses and runs RiskController.startNormalize.
package com.baidu.poly.risk;

import android.app.Activity;
import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class NormalizeRetryEntity extends CommonDialog.ButtonViewEntity {
    final RiskController controller;
    final Activity activity;

    NormalizeRetryEntity(RiskController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return (Dialog dialog) -> {
            dialog.dismiss();
            controller.startNormalize(activity);
        };
    }

    @Override
    public String getButtonText() {
        return "重试";
    }
}
