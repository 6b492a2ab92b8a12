package com.baidu.swan.apps.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for the Swan runtime's elastic thread pool: tasks run on a small cached pool. */
public final class SwanAppThreadUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private SwanAppThreadUtils() {
    }

    /** Runs the task in the background; the name and priority only label it there. */
    public static void postOnElastic(Runnable task, String name, int priority) {
        POOL.execute(task);
    }
}
