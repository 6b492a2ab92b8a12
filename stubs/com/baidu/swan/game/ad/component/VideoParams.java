package com.baidu.swan.game.ad.component;

/** Stands in for the game-ad SDK's video parameters: how a reward video is played. */
public class VideoParams {
    public boolean mAutoPlay;
    public boolean mMute;
    public boolean mShowControlPanel;
    public boolean mIsRemoteFile;
    public boolean mShowProgress;
    public String mObjectFit;
    public boolean mLoop;
    public String mSlaveId;
}
