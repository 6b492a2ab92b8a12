package com.baidu.swan.game.ad.downloader.interfaces;

/** Stands in for the game-ad SDK's download callback (the host's ad helper never downloads, so no members are called). */
public interface IDownloadCallback {
}
