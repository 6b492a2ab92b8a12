/*
 * Button description for a dialog: it supplies a fixed label and a CancelClickListener that
 * reaches this controller's callback through the stored field.
 */
package com.baidu.poly.risk;

import com.baidu.poly.widget.CommonDialog;

class CancelButtonEntity extends CommonDialog.ButtonViewEntity {
    final RiskController controller;

    CancelButtonEntity(RiskController controller) {
        this.controller = controller;
    }

    @Override
    public CommonDialog.OnButtonClinckListener getClickListener() {
        return new CancelClickListener(this);
    }

    @Override
    public String getButtonText() {
        return "\u53d6\u6d88";
    }
}
