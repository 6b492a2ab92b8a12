package com.baidu.swan.api.interfaces;

import com.baidu.swan.api.callbacks.SwanLifecycleCallback;
import com.baidu.swan.api.models.SwanAppLifecycleEvent;

/** Stands in for the Swan SDK's lifecycle service interface the host exposes to outside callers. */
public interface ISwanAppLifecycle {
    void registerLifecycleCallback(String appKey, SwanLifecycleCallback callback);

    void unregisterLifecycleCallback(String appKey, SwanLifecycleCallback callback);

    void dispatchEvent(SwanAppLifecycleEvent lifecycleEvent);

    boolean hasSwanProcessForeground();
}
