package com.baidu.swan.game.ad.maxview;

/** Stands in for the game-ad SDK's video page event (1 visible, 2 hidden, 3 and 5 paused, 4 resumed). */
public class AdVideoDetailEvent {
    public final int eventType;

    public AdVideoDetailEvent(int eventType) {
        this.eventType = eventType;
    }
}
