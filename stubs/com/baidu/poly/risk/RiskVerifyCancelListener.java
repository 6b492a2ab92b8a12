// Stand-in for the cashier SDK's RiskVerifyCancelListener (a button of a risk dialog, lifted like the in-tree ones): "取消",
// which dismisses and reports the flow cancelled.
package com.baidu.poly.risk;

import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class RiskVerifyCancelListener extends CommonDialog.ButtonViewEntity {
    final RiskController controller;

    RiskVerifyCancelListener(RiskController controller) {
        this.controller = controller;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return (Dialog dialog) -> {
            dialog.dismiss();
            if (controller.callback != null) {
                controller.callback.onCancel();
                controller.callback.onComplete(true);
            }
        };
    }

    @Override
    public String getButtonText() {
        return "取消";
    }
}
