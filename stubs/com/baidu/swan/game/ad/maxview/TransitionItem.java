package com.baidu.swan.game.ad.maxview;

/** Stands in for the game-ad SDK's video transition step: its kind, when it starts and how long it lasts (ms). */
public class TransitionItem {

    public final int type;
    public final int startTime;
    public final int duration;

    public TransitionItem(int type, int startTime, int duration) {
        this.type = type;
        this.startTime = startTime;
        this.duration = duration;
    }
}
