/*
 * Title text that either counts down the time left as HH:MM:SS or shows a fixed label.
 * startCountDown checks a seconds string, then runs a TitleCountDownTimer that calls
 * buildCountDownText each second. That method stores the remaining time here and in PayConfigStore
 * and returns styled text, which setTitleText applies only in mode 1. showDigitalCnyMode switches
 * to mode 2 with its own label, so later ticks are dropped while the timer keeps running. finish
 * cancels the timer, drops the listener and empties the stored time.
 */
package com.baidu.poly.widget.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.poly.R;
import com.baidu.poly.config.PayConfigStore;
import com.baidu.poly.statistics.Analytics;
import com.baidu.poly.statistics.StatEvent;
import com.baidu.poly.util.DensityUtil;
import com.baidu.poly.util.Logger;
import com.baidu.poly.util.ParseUtils;

import java.util.concurrent.TimeUnit;

/**
 * 用于倒计时相关的标题展示
 *
 */
public class CountDownTextView extends TextView {

    private final String tag = "CountDownTextView";

    /**
     * Last value given to buildCountDownText, read by showNormalMode and getLaveMinute; finish
     * does not reset it.
     */
    private long remainingMillis = 0L;

    /**
     * Set only by startCountDown; neither finish nor the timer's end clears it, so isCountDown
     * stays true after reaching zero.
     */
    private boolean countingDown = false;

    private final String defaultLabel = "支付";

    private final String digitalCnyLabel = "数字人民币支付";

    private CountDownTimer countDownTimer;
    // 1 为普通 2 数字货币模式
    private int mode = 1;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Also has side effects: it saves the millis and publishes the remaining whole seconds, as a
     * string, to PayConfigStore on every tick.
     */
    final SpannableStringBuilder buildCountDownText(long millisUntilFinished) {
        Logger.d(tag, "generateDateFormat:milliseconds:" + millisUntilFinished);
        remainingMillis = millisUntilFinished;
        PayConfigStore.getInstance().setRemainTime("" + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));

        // Threshold is 3 * 60000 + 999 = 180999 ms. At 181000 ms the digits use title_color; at
        // 180000 ms they use poly_title_count_down_color.
        boolean colorRed = millisUntilFinished >= 60000 * 3 + 999L;
        // Example at 3725000 ms: hours = 1, mins = 62 - 60 = 2, sec = 3725 - 3720 = 5, giving
        // 01:02:05.
        final long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        final long mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
        final long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("请在");
        // Each field is padded to two digits; isValidTime's cap keeps hours at 99 or below, so
        // they never need three.
        if (hours < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hours + "").append(":");
        if (mins < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(mins + "").append(":");
        if (sec < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(sec + "");
        stringBuilder.append("内支付");

        int contentColor = colorRed ? getContext().getResources().getColor(R.color.title_color) : getContext().getResources()
                .getColor(R.color.poly_title_count_down_color);
        // AbsoluteSizeSpan(int) takes pixels, so 17dp is converted first.
        int textSize = DensityUtil.dp2px(getContext(), 17.0F);
        // Spans start at 2, after the two-character prefix, and end 3 before the end, before the
        // three-character suffix, so only HH:MM:SS is coloured and sized.
        stringBuilder.setSpan(new ForegroundColorSpan(contentColor), 2, stringBuilder.length() - 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(textSize), 2, stringBuilder.length() - 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    private void startTimer(long validTime) {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        // validTime is in seconds, so it is scaled to ms, with a tick every 1000 ms; any earlier
        // timer was cancelled just above, so one timer drives the text.
        countDownTimer = new TitleCountDownTimer(this, validTime * 1000, 1000);
        countDownTimer.start();
    }

    /**
     * Accepts 1 to 359999 seconds, which is 99:59:59. Zero, negative values and anything larger
     * fail.
     */
    private boolean isValidTime(String ortime) {
        final long validTime = ParseUtils.parseLong(ortime);
        Logger.d(tag, "validTime:" + validTime);
        if (validTime <= 0) {
            return false;
        }
        return validTime <= 359999L;
    }

    final void setTitleText(SpannableStringBuilder spannableStringBuilder) {
        // In mode 2 ticks are dropped, so the digital-currency label is not overwritten; a null
        // builder is ignored too.
        if (mode == 1) {
            if (null != spannableStringBuilder) {
                setText(spannableStringBuilder);
            }
        }
    }

    public void showNormalMode() {
        mode = 1;
        if (isCountDown()) {
            // Redraws from remainingMillis at once instead of waiting for the next tick.
            setText(buildCountDownText(remainingMillis));
        } else {
            setText(defaultLabel);
        }
    }

    public void showDigitalCnyMode() {
        mode = 2;
        setText(digitalCnyLabel);
    }

    /**
     * 动作完结，清理数据
     */
    public void finish() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (null != finishListener) {
            finishListener = null;
        }
        // Empties the remaining time that buildCountDownText kept publishing.
        PayConfigStore.getInstance().setRemainTime("");
    }

    public long getLaveMinute() {
        Logger.d(tag, "getLaveMinute:" + remainingMillis);
        if (remainingMillis <= 0) {
            return 0L;
        }
        // Adds one to the whole minutes, so 125000 ms gives 2 + 1 = 3, and an exact 120000 ms also
        // gives 3.
        return 1 + TimeUnit.MILLISECONDS.toMinutes(remainingMillis);
    }

    public boolean isCountDown() {
        Logger.d(tag, "isCountDown:" + countingDown);
        return countingDown;
    }

    /**
     * Package-private so TitleCountDownTimer can call it when the countdown ends.
     */
    OnCountDownFinishListener finishListener;

    /**
     * 设置倒计时销毁监听
     *
     * @param listener 倒计时销毁监听，回调函数
     */
    private void setFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
    }

    public interface OnCountDownFinishListener {
        /**
         * 倒计时完结
         */
        void onCountDownFinished();
    }

    /**
     * 开始倒计时
     *
     * @param ortime   倒计时，单位为秒
     * @param listener 完结后的回调
     */
    public void startCountDown(String ortime, OnCountDownFinishListener listener) {
        // ortime is parsed here to validate and again below to start the timer.
        final boolean validTime = isValidTime(ortime);
        Logger.d(tag, "isValidTime:" + validTime);
        if (validTime) {
            countingDown = true;
            setFinishListener(listener);
            startTimer(ParseUtils.parseLong(ortime));
            // The event carries ortime as the raw string that was passed in.
            Analytics.report(new StatEvent("250").addParam("ortime", ortime));
        } else {
            // On an invalid time the listener is cleared and the default label is shown.
            setFinishListener(null);
            countingDown = false;
            setText(defaultLabel);
        }
    }
}
