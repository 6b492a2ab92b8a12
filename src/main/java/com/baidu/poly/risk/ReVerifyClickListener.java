/*
 * Calls startValidation before dismissing; that call launches the picture check with request code
 * 101, or reports true to the callback when no intent resolves.
 */
package com.baidu.poly.risk;

import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class ReVerifyClickListener implements CommonDialog.OnButtonClinckListener {
    final ReVerifyButtonEntity entity;

    ReVerifyClickListener(ReVerifyButtonEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onClick(Dialog dialog) {
        entity.controller.startValidation(entity.activity);
        dialog.dismiss();

    }
}
