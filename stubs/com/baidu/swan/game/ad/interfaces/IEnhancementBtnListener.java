package com.baidu.swan.game.ad.interfaces;

/** Stands in for the game-ad SDK's enhanced button listener. */
public interface IEnhancementBtnListener {
    void onInitialState();

    void onStartAnim();

    void onEndAnim();

    void onCancelAnim();

    void onClick();

    void onDarkState();

    void onLightState();
}
