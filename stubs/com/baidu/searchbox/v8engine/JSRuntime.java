package com.baidu.searchbox.v8engine;

/** Stands in for the V8 engine's JS runtime: its thread and timer controls. */
public interface JSRuntime {
    void suspendTimer();

    void continueTimer();

    boolean isDestroyed();

    void runOnJSThreadDirectly(Runnable runnable);

    void postOnJSThread(Runnable runnable, long delay);
}
