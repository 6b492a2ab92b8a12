package com.baidu.swan.pms.network.download.opti;

/**
 * Stand-in for the Swan package manager's listener of download task ends.
 */
public interface PmsDownloadListener {
    void onTaskFinish(Runnable task);
}
