/*
 * Handler callback that plays the loading animation again when message 1 arrives.
 */
package com.baidu.poly.widget.autosign;

import android.os.Handler;
import android.os.Message;

class StatusHandlerCallback implements Handler.Callback {
    final LoadingIndicator loadingIndicator;

    StatusHandlerCallback(LoadingIndicator loadingIndicator) {
        this.loadingIndicator = loadingIndicator;
    }
    @Override
    public boolean handleMessage(Message msg) {
        if (1 == msg.what) {
            loadingIndicator.playLoadingAnimation();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
