package com.baidu.swan.apps.res.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/** Stands in for the Swan runtime's base dialog: a themed dialog. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
