// Stand-in for the cashier SDK's ReLoginButtonEntity (a button of a risk dialog, lifted like the in-tree ones): "重新登录",
// which logs in again through the in-tree ReLoginClickListener.
package com.baidu.poly.risk;

import android.app.Activity;

import com.baidu.poly.widget.CommonDialog;

class ReLoginButtonEntity extends CommonDialog.ButtonViewEntity {
    final RiskController controller;
    final Activity activity;

    ReLoginButtonEntity(RiskController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return new ReLoginClickListener(this);
    }

    @Override
    public String getButtonText() {
        return "重新登录";
    }
}
