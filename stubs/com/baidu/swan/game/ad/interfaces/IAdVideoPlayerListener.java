package com.baidu.swan.game.ad.interfaces;

/** Stands in for the game-ad SDK's video player listener. */
public interface IAdVideoPlayerListener {
    void onPrepared();

    boolean onError();

    void onCompletion();

    void onResume();

    void onStart();

    void onPause();
}
