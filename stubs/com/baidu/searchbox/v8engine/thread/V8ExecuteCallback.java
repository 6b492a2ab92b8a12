package com.baidu.searchbox.v8engine.thread;

/** Stands in for the V8 engine's executed callback. */
public interface V8ExecuteCallback {
    void onExecuted();
}
