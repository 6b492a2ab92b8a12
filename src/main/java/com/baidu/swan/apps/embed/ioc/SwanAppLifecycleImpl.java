/*
 * Implements ISwanAppLifecycle by passing callback registration, unregistration and event dispatch
 * to its own SwanLifecycleEventDispatcher, so each instance keeps a separate callback registry. It
 * also reports whether a swan process is in the foreground, and answers that only from the main
 * process.
 */
package com.baidu.swan.apps.embed.ioc;

import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.swan.api.callbacks.SwanLifecycleCallback;
import com.baidu.swan.api.interfaces.ISwanAppLifecycle;
import com.baidu.swan.api.models.SwanAppLifecycleEvent;
import com.baidu.swan.apps.embed.ioc.event.SwanLifecycleEventDispatcher;
import com.baidu.swan.apps.process.lifecycle.MainProcessLifecycleObserver;

/**
 * 小程序外部生命周期暴露
 */
public class SwanAppLifecycleImpl implements ISwanAppLifecycle {

    /**
     * This is a per-instance registry, so callbacks registered on one SwanAppLifecycleImpl are not
     * seen by another instance.
     */
    private SwanLifecycleEventDispatcher mEventDispatcher = new SwanLifecycleEventDispatcher();

    @Override
    public void registerLifecycleCallback(String appKey, SwanLifecycleCallback callback) {
        mEventDispatcher.registerLifecycleCallback(appKey, callback);

    }

    @Override
    public void unregisterLifecycleCallback(String appKey, SwanLifecycleCallback callback) {
        mEventDispatcher.unregisterLifecycleCallback(appKey, callback);
    }

    @Override
    public void dispatchEvent(SwanAppLifecycleEvent lifecycleEvent) {
        mEventDispatcher.dispatchEvent(lifecycleEvent);
    }

    @Override
    public boolean hasSwanProcessForeground() {
        // Outside the main process the answer is always false, and MainProcessLifecycleObserver is
        // never consulted.
        if (!ProcessUtils.isMainProcess()) {
            return false;
        }
        return MainProcessLifecycleObserver.hasSwanProcessForeground();
    }
}
