/*
 * Each move's delta is the last y minus the new y, so it is positive when the finger goes up. If
 * an intercept-scroll lister is set and returns false, upward moves are swallowed. Otherwise the
 * margin minus the delta, clamped to the minimum and the limit, goes to every child with margin
 * params: 100 minus 30 gives 70. In this stub the fling, velocity, style and handle-top setters
 * ignore their values, the fling listener is never asked, and a lift always reports onUp(false).
 */
package com.baidu.swan.game.ad.maxview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stands in for the game-ad SDK's web view container: a frame whose content sits a top margin down
 * (between a minimum and a limit); a vertical drag moves it and tells the scroll callback, a lift
 * tells the up listener.
 */
public class WebViewContainer extends FrameLayout {

    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }

    public interface OnUpListener {
        void onUp(boolean isFling);
    }

    public interface InterceptFlingListener {
        boolean interceptFling(boolean upDirection);
    }

    public interface InterceptScrollLister {
        boolean isInterceptParentScroll();
    }

    private OnScrollChangedCallback mScrollCallback;
    private OnUpListener mUpListener;
    private InterceptFlingListener mFlingListener;
    private InterceptScrollLister mScrollLister;
    private int mTopMargin;
    private int mMinTopMargin;
    private int mTopLimit = Integer.MAX_VALUE;
    private float mLastY;

    public WebViewContainer(Context context) {
        super(context);
    }

    public void setOnScrollChangeListener(OnScrollChangedCallback callback) {
        mScrollCallback = callback;
    }

    public void setOnUpListener(OnUpListener listener) {
        mUpListener = listener;
    }

    public void setInterceptFlingListener(InterceptFlingListener listener) {
        mFlingListener = listener;
    }

    public void setInterceptScrollLister(InterceptScrollLister lister) {
        mScrollLister = lister;
    }

    public void setHandleTopYMove(boolean handle) {
    }

    public void setMinFlingVelocity(int velocity) {
    }

    public void setUpYVelocityRatio(float ratio) {
    }

    public void setStyle(int style) {
    }

    public int getTopMargin() {
        return mTopMargin;
    }

    public void setTopMargin(int topMargin) {
        mTopMargin = topMargin;
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                ((MarginLayoutParams) lp).topMargin = topMargin;
                getChildAt(i).setLayoutParams(lp);
            }
        }
    }

    public int getMinTopMargin() {
        return mMinTopMargin;
    }

    public void setMinTopMargin(int minTopMargin) {
        mMinTopMargin = minTopMargin;
    }

    public void setTopLimit(int topLimit) {
        mTopLimit = topLimit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (mLastY - event.getY());
                mLastY = event.getY();
                if (dy > 0 && mScrollLister != null && !mScrollLister.isInterceptParentScroll()) {
                    return true;
                }
                setTopMargin(Math.max(mMinTopMargin, Math.min(mTopLimit, mTopMargin - dy)));
                if (mScrollCallback != null) {
                    mScrollCallback.onScroll(0, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mUpListener != null) {
                    mUpListener.onUp(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
