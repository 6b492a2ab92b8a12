/*
 * Dismisses the dialog first, then onPayAuthFailed reports the error and finishes the activity
 * unless it is already finishing.
 */
package com.baidu.poly.risk;

import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class KnowClickListener implements CommonDialog.OnButtonClinckListener {
    final KnowButtonEntity entity;

    KnowClickListener(KnowButtonEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        entity.controller.onPayAuthFailed(entity.activity);
    }
}
