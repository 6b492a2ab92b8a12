package com.baidu.swan.apps.performance.apis.thread;

import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;

/**
 * Stand-in for the Swan thread dispatcher: a task on the serial queue or the elastic pool.
 */
public final class SwanThreadDispatch {

    private static final SwanThreadDispatch INSTANCE = new SwanThreadDispatch();

    private SwanThreadDispatch() {
    }

    public static SwanThreadDispatch get() {
        return INSTANCE;
    }

    public void dispatchThread(Runnable task, String name, boolean serial) {
        if (serial) {
            ExecutorUtilsExt.postOnSerial(task, name);
        } else {
            ExecutorUtilsExt.postOnElastic(task, name, 3);
        }
    }
}
