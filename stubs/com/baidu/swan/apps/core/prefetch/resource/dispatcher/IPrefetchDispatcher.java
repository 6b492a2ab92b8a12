package com.baidu.swan.apps.core.prefetch.resource.dispatcher;

/**
 * Stand-in for the Swan resource prefetch dispatcher.
 */
public interface IPrefetchDispatcher<T extends Runnable> {
    void addTask(T task);
}
