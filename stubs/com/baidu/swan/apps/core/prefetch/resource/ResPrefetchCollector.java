package com.baidu.swan.apps.core.prefetch.resource;

import com.baidu.swan.apps.core.prefetch.resource.task.AbsPrefetchTask;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the generated registry of prefetch tasks: this host registers none.
 */
public class ResPrefetchCollector {

    public final TaskList prefetchTasks = new TaskList();

    /** The registered task prototypes. */
    public static class TaskList {
        public List<AbsPrefetchTask> getList() {
            return Collections.emptyList();
        }
    }
}
