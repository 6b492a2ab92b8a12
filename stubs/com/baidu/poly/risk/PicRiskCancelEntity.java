// Stand-in for the cashier SDK's PicRiskCancelEntity (a button of a risk dialog, lifted like the in-tree ones): "取消",
// which leaves through the in-tree ExitClickListener.
package com.baidu.poly.risk;

import com.baidu.poly.widget.CommonDialog;

class PicRiskCancelEntity extends CommonDialog.ButtonViewEntity {
    final RiskController controller;

    PicRiskCancelEntity(RiskController controller) {
        this.controller = controller;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return new ExitClickListener(this);
    }

    @Override
    public String getButtonText() {
        return "取消";
    }
}
