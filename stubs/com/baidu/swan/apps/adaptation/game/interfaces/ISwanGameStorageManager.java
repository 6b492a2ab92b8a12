package com.baidu.swan.apps.adaptation.game.interfaces;

/** Stands in for the Swan runtime's mini-game storage service. */
public interface ISwanGameStorageManager {
    String getBasePath();
}
