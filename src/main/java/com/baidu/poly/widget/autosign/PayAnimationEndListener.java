/*
 * When an animator finishes, calls postMessage(1, 670) on the given LoadingIndicator;
 * StatusHandlerCallback answers message 1 by playing the loading animation.
 */
package com.baidu.poly.widget.autosign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PayAnimationEndListener extends AnimatorListenerAdapter {
    final LoadingIndicator loadingIndicator;

    PayAnimationEndListener(LoadingIndicator loadingIndicator) {
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        loadingIndicator.postMessage(1, 670);
    }
}
