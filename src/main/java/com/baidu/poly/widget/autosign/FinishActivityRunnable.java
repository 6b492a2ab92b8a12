/*
 * Finishes the activity that hosts the sign view; the view's context must be an Activity.
 */
package com.baidu.poly.widget.autosign;

import android.app.Activity;

class FinishActivityRunnable implements Runnable {
    final AutoSignView autoSignView;

    FinishActivityRunnable(AutoSignView autoSignView) {
        this.autoSignView = autoSignView;
    }
    @Override
    public void run() {
        ((Activity) autoSignView.getContext()).finish();
    }
}
