package com.baidu.swan.game.ad.downloader.model;

/** Stands in for the game-ad SDK's download parameters: the kinds of download request. */
public class DownloadParams {

    public enum SwanAppDownloadType {
        TYPE_START_DOWNLOAD,
        TYPE_PAUSE_DOWNLOAD,
        TYPE_CANCEL_DOWNLOAD,
        TYPE_RESUME_DOWNLOAD,
        TYPE_QUERY_STATUS,
        TYPE_INSTALL_APP
    }
}
