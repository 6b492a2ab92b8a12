package com.baidu.swan.game.ad.maxview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.swan.game.ad.entity.AdPortraitVideoInfo;
import com.baidu.swan.game.ad.interfaces.IEnhancementBtnListener;

/**
 * Stands in for the game-ad SDK's enhanced action button: a text button placed in the given frame
 * that starts in its initial state, reports clicks, and keeps the seconds left when updated.
 */
public class AdEnhanceButtonView extends TextView {

    private IEnhancementBtnListener mListener;

    public AdEnhanceButtonView(Context context, FrameLayout container, View placeholder) {
        super(context);
        if (container != null) {
            container.removeAllViews();
            container.addView(this);
        }
        setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick();
            }
        });
    }

    public void setEnhanceBtnListener(IEnhancementBtnListener listener) {
        mListener = listener;
        if (listener != null) {
            listener.onInitialState();
        }
    }

    public void setData(AdPortraitVideoInfo info) {
        setText(info == null ? "" : info.getTit());
    }

    public void update(int secondsLeft) {
        setContentDescription(String.valueOf(secondsLeft));
    }

    public void resetAnim() {
        if (mListener != null) {
            mListener.onCancelAnim();
        }
    }
}
