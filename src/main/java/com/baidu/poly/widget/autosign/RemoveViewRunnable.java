/*
 * Removes the sign view from its parent after the background fade, starting the slide-out
 * animation just before the removal.
 */
package com.baidu.poly.widget.autosign;

import android.view.ViewGroup;

class RemoveViewRunnable implements Runnable {
    final AutoSignView autoSignView;

    RemoveViewRunnable(AutoSignView autoSignView) {
        this.autoSignView = autoSignView;
    }
    @Override
    public void run() {
        // Skipped when the view has no ViewGroup parent, so a second run does nothing.
        if (autoSignView.getParent() instanceof ViewGroup) {
            autoSignView.startAnimation(autoSignView.slideOutAnim);
            ((ViewGroup) autoSignView.getParent()).removeView(autoSignView);
        }
    }
}
