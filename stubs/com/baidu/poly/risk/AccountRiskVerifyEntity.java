// Stand-in for the cashier SDK's AccountRiskVerifyEntity (a button of a risk dialog, lifted like the in-tree ones): "去验证",
// which dismisses and runs RiskController.startValidation.
package com.baidu.poly.risk;

import android.app.Activity;
import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class AccountRiskVerifyEntity extends CommonDialog.ButtonViewEntity {
    final RiskController controller;
    final Activity activity;

    AccountRiskVerifyEntity(RiskController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return (Dialog dialog) -> {
            dialog.dismiss();
            controller.startValidation(activity);
        };
    }

    @Override
    public String getButtonText() {
        return "去验证";
    }
}
