// Stand-in for the cashier SDK's confirm dialog builder: title, text, OK and cancel.
package com.baidu.poly.widget.duvip.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class ConfirmDialogBuilder {
    private String mTitle;
    private String mContent;
    private DialogInterface.OnClickListener mOk;
    private DialogInterface.OnClickListener mCancel;

    public ConfirmDialogBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    public ConfirmDialogBuilder setContentText(String content) {
        mContent = content;
        return this;
    }

    public ConfirmDialogBuilder setClickListeners(DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        mOk = ok;
        mCancel = cancel;
        return this;
    }

    public Dialog build(Context context) {
        return new AlertDialog.Builder(context).setTitle(mTitle).setMessage(mContent)
                .setPositiveButton("确定", mOk).setNegativeButton("取消", mCancel).create();
    }
}
