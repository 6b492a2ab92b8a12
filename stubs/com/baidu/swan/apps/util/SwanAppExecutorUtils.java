package com.baidu.swan.apps.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for the Swan runtime's executors: one background thread for IO. */
public final class SwanAppExecutorUtils {

    /** Whether tasks go to the elastic thread pool: off, tasks run where they are posted. */
    public static final boolean IS_THREAD_POOL_OPT = false;

    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private SwanAppExecutorUtils() {
    }

    /** Runs the task on the IO thread; the name only labels it there. */
    public static void postOnIO(Runnable task, String name) {
        IO.execute(task);
    }
}
