/*
 * Button for showIdentityFailDialog; its VerifyClickListener restarts the real-name flow for the
 * stored activity through the controller's startRealName, and the result returns later in
 * onActivityResult.
 */
package com.baidu.poly.risk;

import android.app.Activity;

import com.baidu.poly.widget.CommonDialog;

class VerifyButtonEntity extends CommonDialog.ButtonViewEntity {

    final Activity activity;
    final RiskController controller;

    VerifyButtonEntity(RiskController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return new VerifyClickListener(this);
    }

    @Override
    public String getButtonText() {
        return "\u53bb\u9a8c\u8bc1";
    }
}
