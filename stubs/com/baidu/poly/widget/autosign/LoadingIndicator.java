// Stand-in for the cashier SDK's loading indicator: a spinner that runs while loading, with a
// delayed "play" message handled by the in-tree StatusHandlerCallback.
package com.baidu.poly.widget.autosign;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

public class LoadingIndicator extends ProgressBar {
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new StatusHandlerCallback(this));

    public LoadingIndicator(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void startLoading() {
        setVisibility(View.VISIBLE);
        postMessage(1, 0);
    }

    public void playLoadingAnimation() {
        setIndeterminate(true);
    }

    public void postMessage(int what, int delayMillis) {
        mHandler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void hideLoading() {
        mHandler.removeCallbacksAndMessages(null);
        setVisibility(View.GONE);
    }
}
