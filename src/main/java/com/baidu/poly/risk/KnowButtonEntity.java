/*
 * Button that showReLoginDialog pairs with the re-login button; its KnowClickListener ends the
 * payment through the controller's onPayAuthFailed, using the activity stored here.
 */
package com.baidu.poly.risk;

import android.app.Activity;

import com.baidu.poly.widget.CommonDialog;

class KnowButtonEntity extends CommonDialog.ButtonViewEntity {

    final Activity activity;
    final RiskController controller;

    KnowButtonEntity(RiskController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return new KnowClickListener(this);
    }

    @Override
    public String getButtonText() {
        return "\u6211\u77e5\u9053\u4e86";
    }
}
