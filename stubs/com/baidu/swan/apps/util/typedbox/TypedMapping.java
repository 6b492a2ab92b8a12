package com.baidu.swan.apps.util.typedbox;

/** Stand-in for the Swan SDK's one-value mapping (a utility interface of the runtime). */
public interface TypedMapping<I, O> {
    O map(I input);
}
