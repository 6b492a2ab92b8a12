/*
 * Main-looper handler that ends a server sign attempt when its WHAT message fires 5000 ms after
 * the attempt starts and no reply has arrived.
 */
package com.baidu.poly.widget.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.poly.widget.toast.ToastUtil;

class SignTimeoutHandler extends Handler {
    final PolyApplySignActivity activity;

    SignTimeoutHandler(final PolyApplySignActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        // Acts only on WHAT, and only if neither server callback has handled the result. Setting
        // the flag first keeps a late reply from also acting; it then shows a toast and finishes
        // with status 1, cause 1001.
        if (msg != null && !activity.isResultHandled() && PolyApplySignActivity.WHAT == msg.what) {
            activity.setResultHandled(true);
            ToastUtil.showSimple(activity,
                    "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u7a0d\u540e\u67e5\u770b\u7ed3\u679c");
            activity.finishWithResult(1, 1001, " sign fail over time");
        }
    }
}
