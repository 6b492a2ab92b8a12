package com.baidu.searchbox.elasticthread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Baidu elastic thread pool: elastic tasks on a shared pool, serial tasks one
 * after another on their own thread.
 */
public final class ExecutorUtilsExt {

    private static final ExecutorService ELASTIC = Executors.newCachedThreadPool();
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();

    private ExecutorUtilsExt() {
    }

    public static void postOnElastic(Runnable task, String taskName, int priority) {
        ELASTIC.execute(task);
    }

    public static void postOnSerial(Runnable task, String taskName) {
        SERIAL.execute(task);
    }
}
