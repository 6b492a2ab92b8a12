/*
 * In this stub nothing plays: position and duration are always 0. The first resume after a source
 * is set sends onPrepared then onStart, and later ones send onResume. stop() clears the source, so
 * resume does nothing until start is called again.
 */
package com.baidu.swan.game.ad.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.baidu.swan.game.ad.component.VideoParams;
import com.baidu.swan.game.ad.interfaces.IAdVideoPlayerListener;
import com.baidu.swan.game.ad.ioc.interfaces.IAdVideoPlayer;

/**
 * Stands in for the game-ad SDK's reward video view. Its player is a renderer stand-in: it keeps
 * play state and tells its listener, but decodes nothing (duration 0).
 */
public class RewardVideoView extends RelativeLayout {

    private final Player mPlayer = new Player();

    public RewardVideoView(Context context) {
        super(context);
    }

    public IAdVideoPlayer getPlayer() {
        return mPlayer;
    }

    public void start(String src, VideoParams params) {
        mPlayer.mSrc = src;
        if (params == null || params.mAutoPlay) {
            mPlayer.resume();
        }
    }

    private static final class Player implements IAdVideoPlayer {
        private IAdVideoPlayerListener mListener;
        private String mSrc;
        private boolean mPlaying;
        private boolean mStarted;

        @Override
        public void setListener(IAdVideoPlayerListener listener) {
            mListener = listener;
        }

        @Override
        public int getCurrentPosition() {
            return 0;
        }

        @Override
        public int getDuration() {
            return 0;
        }

        @Override
        public boolean isPlaying() {
            return mPlaying;
        }

        @Override
        public void resume() {
            if (mSrc == null || mPlaying) {
                return;
            }
            mPlaying = true;
            if (mListener != null) {
                if (mStarted) {
                    mListener.onResume();
                } else {
                    mStarted = true;
                    mListener.onPrepared();
                    mListener.onStart();
                }
            }
        }

        @Override
        public void pause() {
            if (mPlaying) {
                mPlaying = false;
                if (mListener != null) {
                    mListener.onPause();
                }
            }
        }

        @Override
        public void stop() {
            mPlaying = false;
            mSrc = null;
        }
    }
}
