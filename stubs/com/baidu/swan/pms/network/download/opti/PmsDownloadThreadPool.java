package com.baidu.swan.pms.network.download.opti;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Swan package manager's download pool: three threads, tasks by priority.
 */
final class PmsDownloadThreadPool extends ThreadPoolExecutor {

    PmsDownloadThreadPool() {
        super(3, 3, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
    }
}
