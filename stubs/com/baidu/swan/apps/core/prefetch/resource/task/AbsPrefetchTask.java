package com.baidu.swan.apps.core.prefetch.resource.task;

import com.baidu.swan.apps.core.prefetch.resource.data.PrefetchData;

/**
 * Stand-in for the Swan resource prefetch task: a type and the data bound to it, run once.
 */
public abstract class AbsPrefetchTask implements Runnable {

    protected PrefetchData mData;

    public abstract ResType getType();

    protected abstract void onPrefetch(PrefetchData data);

    public static TaskBuilder newBuilder() {
        return new TaskBuilder();
    }

    public void bindData(TaskBuilder builder) {
        mData = builder.mData;
    }

    @Override
    public void run() {
        onPrefetch(mData);
    }

    /** The data a task is bound to. */
    public static class TaskBuilder {
        private PrefetchData mData;

        public TaskBuilder data(PrefetchData data) {
            mData = data;
            return this;
        }
    }
}
