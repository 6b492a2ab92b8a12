/*
 * Applies each value animated by animatePopHeight as the channel board's height in pixels, and
 * requests layout so the board resizes on every frame.
 */
package com.baidu.poly.widget.autosign;

import android.animation.ValueAnimator;

class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final AutoSignView autoSignView;

    HeightAnimatorListener(AutoSignView autoSignView) {
        this.autoSignView = autoSignView;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        autoSignView.channelBoard.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
        autoSignView.channelBoard.requestLayout();
    }
}
