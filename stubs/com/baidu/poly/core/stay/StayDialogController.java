// Stand-in for the cashier SDK's "stay" dialog, shown once when a user leaves with the server's
// retention data ("title", "content", "confirmText", "exitText").
package com.baidu.poly.core.stay;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONObject;

public class StayDialogController {
    private JSONObject mData;
    private boolean mShown;

    public void setDialogData(JSONObject data) {
        mData = data;
    }

    public boolean shouldShow() {
        return mData != null && !mShown;
    }

    public void show(Context context, StayDialogListener listener) {
        mShown = true;
        new AlertDialog.Builder(context)
                .setTitle(mData.optString("title"))
                .setMessage(mData.optString("content"))
                .setCancelable(false)
                .setPositiveButton(mData.optString("confirmText", "继续"), (d, w) -> listener.onStayConfirm())
                .setNegativeButton(mData.optString("exitText", "放弃"), (d, w) -> listener.onStayExit())
                .show();
    }
}
