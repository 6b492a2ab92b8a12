/*
 * Time left drops by the uptime since the last resume, at each tick and on pause, so paused spans
 * never count. Ticks come each interval, or sooner for the last stretch. start() always begins
 * again from the full total.
 */
package com.baidu.swan.game.ad.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stands in for the game-ad SDK's pausable count-down: after the total time of running (paused
 * time does not count) the listener's onFinish is called on the main thread.
 */
public class CountDownTimer {

    private final long mTotalMillis;
    private final long mIntervalMillis;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private StatusListener mListener;
    private long mRemaining;
    private long mResumedAt;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            mRemaining -= now - mResumedAt;
            mResumedAt = now;
            if (mRemaining <= 0) {
                mRunning = false;
                if (mListener != null) {
                    mListener.onFinish();
                }
            } else {
                if (mListener != null) {
                    mListener.onTick(mRemaining);
                }
                mHandler.postDelayed(this, Math.min(mIntervalMillis, mRemaining));
            }
        }
    };

    public CountDownTimer(long totalMillis, long intervalMillis) {
        mTotalMillis = totalMillis;
        mIntervalMillis = intervalMillis;
        mRemaining = totalMillis;
    }

    public CountDownTimer setStatusListener(StatusListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        mRemaining = mTotalMillis;
        if (mListener != null) {
            mListener.onStart();
        }
        resume();
    }

    public void pause() {
        if (mRunning) {
            mHandler.removeCallbacks(mTick);
            mRemaining -= SystemClock.uptimeMillis() - mResumedAt;
            mRunning = false;
        }
    }

    public void resume() {
        if (!mRunning && mRemaining > 0) {
            mRunning = true;
            mResumedAt = SystemClock.uptimeMillis();
            mHandler.postDelayed(mTick, Math.min(mIntervalMillis, mRemaining));
        }
    }

    public void cancel() {
        mHandler.removeCallbacks(mTick);
        mRunning = false;
    }

    /** The count-down's steps; each does nothing unless overridden. */
    public interface StatusListener {
        default void onStart() {
        }

        default void onTick(long millisUntilFinished) {
        }

        default void onFinish() {
        }
    }
}
