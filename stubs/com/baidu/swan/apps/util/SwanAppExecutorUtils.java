package com.baidu.swan.apps.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for the Swan runtime's executors: one background thread for IO. */
public final class SwanAppExecutorUtils {

    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private SwanAppExecutorUtils() {
    }

    /** Runs the task on the IO thread; the name only labels it there. */
    public static void postOnIO(Runnable task, String name) {
        IO.execute(task);
    }
}
