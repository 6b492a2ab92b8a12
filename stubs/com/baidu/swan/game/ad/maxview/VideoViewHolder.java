package com.baidu.swan.game.ad.maxview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for the game-ad SDK's video holder: a frame that hands its touches to an outer
 * listener; a horizontal swipe past a quarter of its width is a left or right slide.
 */
public class VideoViewHolder extends FrameLayout {

    public interface OnOuterTouchListener {
        void onTouch(View view, MotionEvent event);

        void onLeft();

        void onRight();
    }

    private OnOuterTouchListener mListener;
    private boolean mEnableSlideLeft;
    private float mDownX;

    public VideoViewHolder(Context context) {
        super(context);
    }

    public void setInterceptOnTouchListener(OnOuterTouchListener listener) {
        mListener = listener;
    }

    public void setEnableSlideLeft(boolean enable) {
        mEnableSlideLeft = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mListener != null) {
            mListener.onTouch(this, event);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = event.getX();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - mDownX;
                if (mEnableSlideLeft && dx < -getWidth() / 4f) {
                    mListener.onLeft();
                } else if (dx > getWidth() / 4f) {
                    mListener.onRight();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
