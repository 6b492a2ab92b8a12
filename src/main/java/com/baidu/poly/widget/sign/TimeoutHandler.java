/*
 * Handles the 5000 ms sign timeout posted by SignDialog.requestSignServer. If a what=1 message
 * arrives before any server reply, it marks the dialog finished, shows a network toast and reports
 * status 1 with code 1001; messages after a reply are ignored.
 */
package com.baidu.poly.widget.sign;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.poly.widget.toast.ToastUtil;

class TimeoutHandler extends Handler {
    final SignDialog signDialog;

    TimeoutHandler(SignDialog signDialog, Looper looper) {
        super(looper);
        this.signDialog = signDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        // A finished flow means a server reply already arrived and was handled.
        if (signDialog.isFinished()) {
            return;
        }

        int what = msg.what;
        if (1 == what) {
            signDialog.setFinished(true);
            ToastUtil.showSimple(
                    signDialog.getContext(),
                            "网络不给力，请稍后查看结果");
            signDialog.finishWithResult(1, 1001, " sign fail over time");
        }
    }
}
