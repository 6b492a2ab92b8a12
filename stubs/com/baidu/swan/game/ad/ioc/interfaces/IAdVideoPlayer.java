package com.baidu.swan.game.ad.ioc.interfaces;

import com.baidu.swan.game.ad.interfaces.IAdVideoPlayerListener;

/** Stands in for the game-ad SDK's video player (a renderer). */
public interface IAdVideoPlayer {
    void setListener(IAdVideoPlayerListener listener);

    int getCurrentPosition();

    int getDuration();

    boolean isPlaying();

    void resume();

    void pause();

    void stop();
}
