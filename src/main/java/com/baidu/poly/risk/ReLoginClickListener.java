/*
 * Dismisses the dialog, then calls startLogin, which either launches the login activity with
 * request code 101 or shows the upgrade dialog.
 */
package com.baidu.poly.risk;

import android.app.Dialog;

import com.baidu.poly.widget.CommonDialog;

class ReLoginClickListener implements CommonDialog.OnButtonClinckListener {
    final ReLoginButtonEntity entity;

    ReLoginClickListener(ReLoginButtonEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        entity.controller.startLogin(entity.activity);
    }
}
