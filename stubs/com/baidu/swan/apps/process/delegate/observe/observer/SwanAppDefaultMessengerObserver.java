package com.baidu.swan.apps.process.delegate.observe.observer;

import com.baidu.swan.apps.process.delegate.observe.event.SwanAppMessengerObserveEvent;

/** Stands in for the Swan runtime's delegation observer: the result and how long to wait for it. */
public abstract class SwanAppDefaultMessengerObserver {
    public abstract void onEvent(SwanAppMessengerObserveEvent event);

    public long getTimeoutMillis() {
        return 0;
    }
}
