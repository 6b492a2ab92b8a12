package com.baidu.swan.apps.core.listener;

/**
 * Stand-in for the Swan runtime's result listener of one event.
 */
public interface IEventHandleResult<T> {
    void onHandleResult(T result);
}
