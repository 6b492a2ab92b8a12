/*
 * Dismisses the dialog, then reports onCancel followed by onComplete(true) on the controller's
 * callback; when no callback is set, it only dismisses.
 */
package com.baidu.poly.risk;

import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class CancelClickListener implements CommonDialog.OnButtonClinckListener {
    final CancelButtonEntity entity;

    CancelClickListener(CancelButtonEntity entity) {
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
