/*
 * Creates a pop view inside a given container and starts an 8-second countdown. Video page events
 * pause and resume the countdown. When it finishes, the view is shown and its measured height is
 * reported through OuterListener. Scroll reports then fade the view in near the bottom of the
 * screen or hide it, but only after onScrollEnd has seen it visible and set mHasShow. Clicks and
 * closes from the view are passed on to OuterListener, and mIsmanualClose turns false once the
 * controller itself hides the view. setOuterListener has to be called before the countdown ends,
 * or the view is set to GONE instead of shown.
 */
package com.baidu.swan.game.ad.maxview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.searchbox.bdeventbus.Action;
import com.baidu.searchbox.bdeventbus.BdEventBus;
import com.baidu.swan.game.ad.entity.AdPortraitVideoInfo;
import com.baidu.swan.game.ad.interfaces.ICriusPopListener;
import com.baidu.swan.game.ad.utils.CountDownTimer;

/**
 * 偏好浮层，webview中移动至底部时展示
 */
public class AdWebviewPopoverController {
    private AdCriusPopView mCriusPopView;
    private OuterListener mOuterListener;
    private int mPopviewHeight;
    private static final float ALPHA_CHANGE_THRESHOLD = 0.75f;
    private boolean mHasShow;
    private CountDownTimer mTimeoutTimer;
    private Object mActivityEventObject = new Object();
    private boolean mIsVideoVisible = true;
    /**
     * Passed to handleClose next to the pop view's own flag; hidePopoverView clears it.
     */
    private boolean mIsmanualClose = true;

    public AdWebviewPopoverController(ViewGroup container, AdPortraitVideoInfo data) {
        initPopoverView(container, data);
        registerVideoDetailEventBus();
    }

    private void initPopoverView(ViewGroup container, AdPortraitVideoInfo data) {
        // Construction calls this once; a repeat call would keep the existing view and timer.
        if (mCriusPopView != null) {
            return;
        }
        mCriusPopView = new AdCriusPopView(container.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        mCriusPopView.setContainer(container, params);
        mCriusPopView.setData(data);

        mCriusPopView.setCriusPopListener(new ICriusPopListener() {
            @Override
            public void onPrepared() {}

            @Override
            public void onShow() {}

            @Override
            public void onClick() {
                // Clicks count only while the view is visible and someone is listening.
                if (mCriusPopView != null && mCriusPopView.getVisibility() == View.VISIBLE
                        && mOuterListener != null) {
                    mOuterListener.handleClick(true);
                }
            }

            @Override
            public void close(boolean isManual, long time) {
                if (mOuterListener != null) {
                    mOuterListener.handleClose(isManual, mIsmanualClose);
                }
            }
        });
        // Counts down 8 s in 1 s ticks; on finish the view is shown and the timer is cancelled but
        // left in the field, so video page events still reach it.
        mTimeoutTimer = new CountDownTimer(8000, 1000).setStatusListener(new CountDownTimer.StatusListener() {
            @Override
            public void onFinish() {
                showPopView();
                if (mTimeoutTimer != null) {
                    mTimeoutTimer.cancel();
                }
            }

        });
        mTimeoutTimer.start();
        // Measured once here; the cached height is what onShow receives and getPopoverHeight
        // returns.
        mCriusPopView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopviewHeight = mCriusPopView.getMeasuredHeight();
    }

    public void setOuterListener(OuterListener listener) {
        mOuterListener = listener;
    }

    public void onScroll(int scrollY, int screenHeight, final int videoHeight) {
        if (mCriusPopView == null) {
            return;
        }
        
        // Scroll reports are ignored until onScrollEnd has seen the view visible.
        if (!mHasShow) {
            return;
        }
        if (mCriusPopView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Between the video bottom and one screen height, alpha ramps from 0 at 75% of the screen
        // to 1 where the whole view fits above the bottom. E.g. screen 2000 and view 200 give
        // critical 1500 and boundary 1800, so scrollY 1650 gives 1 - 150 / 300 = 0.5; below 1500
        // the value goes negative and is clamped to 0.
        if (scrollY < screenHeight && scrollY > videoHeight) {
            float criticalValue = 1.0f * ALPHA_CHANGE_THRESHOLD * screenHeight;
            float boundaryValue = 1.0f * (screenHeight - mPopviewHeight);
            if (scrollY >= boundaryValue) {
                mCriusPopView.setAlpha(1.0f);
            } else {
                float alpha = Math.max(0, 1 - (boundaryValue - scrollY) / (boundaryValue - criticalValue));
                mCriusPopView.setAlpha(alpha);
            }
        } else {
            // Outside that band the view is hidden as a close not made by the user.
            hidePopoverView();
        }
    }
    
    private void hidePopoverView() {
        if (mCriusPopView == null) {
            return;
        }
        if (mCriusPopView.getVisibility() == View.VISIBLE) {
            // Cleared before hiding, so a later close callback reports false for this close.
            mIsmanualClose = false;
            mCriusPopView.hide(false);
        }
    }

    /**
     * 当滑动结束，询问是否需要关闭
     */
    public void onScrollEnd() {
        if (mCriusPopView == null) {
            return;
        }
        if (mCriusPopView.getVisibility() == View.VISIBLE) {
            // From here on, onScroll may fade or hide the view.
            mHasShow = true;
            if (mOuterListener != null) {
                mOuterListener.onFinishScroll();
            }
        }
    }

    public int getPopoverHeight() {
        return mPopviewHeight;
    }

    public interface OuterListener {
        public void onFinishScroll();

        public void onShow(int height);

        public void handleClick(boolean isHand);

        public void handleClose(boolean isManual, boolean isManualClose);
    }

    public boolean isPopVisible() {
        if (mCriusPopView == null) {
            return false;
        }
        return mCriusPopView.getVisibility() == View.VISIBLE;
    }

    /**
     * Same mapping as the user info container: 1 resumes and marks visible, 2 pauses and marks
     * hidden, 3 and 5 pause, and 4 resumes only while marked visible.
     */
    private void registerVideoDetailEventBus() {
        BdEventBus.Companion.getDefault().lazyRegister(mActivityEventObject, AdVideoDetailEvent.class, 1,
                new Action<AdVideoDetailEvent>() {
            @Override
            public void call(AdVideoDetailEvent event) {
                if (mTimeoutTimer == null) {
                    return;
                }
                switch (event.eventType) {
                    case 1:
                        mIsVideoVisible = true;
                        mTimeoutTimer.resume();
                        break;
                    case 2:
                        mIsVideoVisible = false;
                        mTimeoutTimer.pause();
                        break;
                    case 3:
                    case 5:
                        mTimeoutTimer.pause();
                        break;
                    case 4:
                        if (mIsVideoVisible) {
                            mTimeoutTimer.resume();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showPopView() {
        if (mCriusPopView == null) {
            return;
        }
        // With no outer listener to report the height to, the view is hidden instead of shown.
        if (mOuterListener == null) {
            if (mCriusPopView != null) {
                mCriusPopView.setVisibility(View.GONE);
            }
            return;
        }
        mCriusPopView.setVisibility(View.VISIBLE);
        mOuterListener.onShow(mPopviewHeight);
    }

    /**
     * Stops event handling, hides the view as a close not made by the user, then cancels and drops
     * the countdown.
     */
    public void release() {
        //播放器页面生命周期
        BdEventBus.Companion.getDefault().unregister(mActivityEventObject);
        hidePopoverView();
        if (mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
            mTimeoutTimer = null;
        }
    }
}
