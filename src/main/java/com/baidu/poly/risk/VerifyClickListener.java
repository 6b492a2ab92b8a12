/*
 * Calls startRealName before dismissing; that call either launches the activity with request code
 * 101 or reports true to the callback when no intent resolves.
 */
package com.baidu.poly.risk;

import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class VerifyClickListener implements CommonDialog.OnButtonClinckListener {
    final VerifyButtonEntity entity;

    VerifyClickListener(VerifyButtonEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onClick(Dialog dialog) {
        entity.controller.startRealName(entity.activity);
        dialog.dismiss();
    }
}
