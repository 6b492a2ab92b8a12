/*
 * Reached through a PicRiskCancelEntity's controller; dismisses the dialog, then calls onCancel
 * and onComplete(true) on the callback, or only dismisses if none is set.
 */
package com.baidu.poly.risk;

import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class ExitClickListener implements CommonDialog.OnButtonClinckListener {
    final PicRiskCancelEntity entity;

    ExitClickListener(PicRiskCancelEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        if (entity.controller.callback != null) {
            entity.controller.callback.onCancel();
            entity.controller.callback.onComplete(true);
        }

    }
}
