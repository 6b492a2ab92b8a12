// Stand-in for the web-view kernel SDK's worker pool: one background thread.
package com.baidu.webkit.internal.daemon;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ZeusThreadPoolUtil {
    private static final ExecutorService POOL = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "zeus-pool");
        t.setDaemon(true);
        return t;
    });

    private ZeusThreadPoolUtil() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
