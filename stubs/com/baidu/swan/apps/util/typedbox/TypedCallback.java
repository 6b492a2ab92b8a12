package com.baidu.swan.apps.util.typedbox;

/**
 * Stand-in for the Swan SDK's one-value callback (a utility interface of the runtime).
 */
public interface TypedCallback<T> {
    void onCallback(T value);
}
