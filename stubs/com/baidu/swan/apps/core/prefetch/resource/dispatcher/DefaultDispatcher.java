package com.baidu.swan.apps.core.prefetch.resource.dispatcher;

import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;
import com.baidu.swan.apps.core.prefetch.resource.task.AbsPrefetchTask;

/**
 * Stand-in for the Swan default prefetch dispatcher: each task on the elastic pool.
 */
public class DefaultDispatcher implements IPrefetchDispatcher<AbsPrefetchTask> {
    @Override
    public void addTask(AbsPrefetchTask task) {
        ExecutorUtilsExt.postOnElastic(task, "SwanResPrefetch", 3);
    }
}
