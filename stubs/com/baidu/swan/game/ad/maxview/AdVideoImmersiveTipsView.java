package com.baidu.swan.game.ad.maxview;

import android.content.Context;
import android.widget.TextView;

/**
 * Stands in for the game-ad SDK's guide tips over an immersive video: a line of text that counts
 * down the last seconds, fades as the page scrolls, and passes taps to an outer listener.
 */
public class AdVideoImmersiveTipsView extends TextView {

    private int mGuideTime;

    public AdVideoImmersiveTipsView(Context context) {
        super(context);
    }

    public void initGuideArrowAnim(int guideTime, int guideType) {
        mGuideTime = guideTime;
        setText("");
    }

    public void setOutClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void onScroll(float ratio) {
        setAlpha(Math.max(0f, Math.min(1f, ratio)));
    }

    public void startCountDown(int seconds) {
        if (seconds <= mGuideTime) {
            setText(String.valueOf(Math.max(0, seconds)));
        }
    }

    public void stopCountDown(boolean reset) {
        setText("");
    }

    public void doDefaultAnim() {
        setAlpha(1f);
    }

    public void release() {
        setOnClickListener(null);
    }
}
