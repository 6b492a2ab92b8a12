package com.baidu.swan.game.ad.interfaces;

/** Stands in for the game-ad SDK's pop view listener. */
public interface ICriusPopListener {
    void onPrepared();

    void onShow();

    void onClick();

    void close(boolean isManual, long time);
}
