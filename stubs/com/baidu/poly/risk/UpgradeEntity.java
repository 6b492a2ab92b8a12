// Stand-in for the cashier SDK's UpgradeEntity (a button of a risk dialog, lifted like the in-tree ones): "我知道了",
// which dismisses and runs RiskController.onPayAuthFailed.
package com.baidu.poly.risk;

import android.app.Activity;
import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class UpgradeEntity extends CommonDialog.ButtonViewEntity {
    final RiskController controller;
    final Activity activity;

    UpgradeEntity(RiskController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return (Dialog dialog) -> {
            dialog.dismiss();
            controller.onPayAuthFailed(activity);
        };
    }

    @Override
    public String getButtonText() {
        return "我知道了";
    }
}
