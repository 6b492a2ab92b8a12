/*
 * Records analytics event 200 with type 2 when the sheet's slide-in animation ends; the start and
 * repeat callbacks do nothing.
 */
package com.baidu.poly.widget.autosign;

import android.view.animation.Animation;

import com.baidu.poly.statistics.Analytics;
import com.baidu.poly.statistics.StatEvent;

class SignAnimationListener implements Animation.AnimationListener {
    final AutoSignView autoSignView;

    SignAnimationListener(AutoSignView autoSignView) {
        this.autoSignView = autoSignView;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Analytics.record(new StatEvent("200")
                .put("type", 2));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
