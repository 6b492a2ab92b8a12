/*
 * CountDownTimer that passes each tick's remaining time to its CountDownTextView. When it ends, it
 * shows 00:00:00 and calls the view's finish listener if one is set.
 */
package com.baidu.poly.widget.view;

import android.os.CountDownTimer;

import com.baidu.poly.util.Logger;

class TitleCountDownTimer extends CountDownTimer {

    final CountDownTextView owner;

    TitleCountDownTimer(CountDownTextView owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        Logger.d("CountDownTextView", "startCountDown:onFinish");
        // Zero is passed directly because CountDownTimer does not promise a last onTick at exactly
        // zero.
        owner.setTitleText(owner.buildCountDownText(0L));
        if (null != owner.finishListener) {
            owner.finishListener.onCountDownFinished();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.setTitleText(owner.buildCountDownText(millisUntilFinished));
    }
}
