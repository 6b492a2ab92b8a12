package com.baidu.swan.apps.system.memory;

/** Stands in for the Swan runtime's holder of a trim-memory dispatcher. */
public interface TrimMemoryDispatcherHolder {
    TrimMemoryDispatcher getTrimMemoryDispatcher();
}
