package com.baidu.searchbox.v8engine.thread;

/** Stands in for the V8 engine's thread policy (used as a type only). */
public interface V8ThreadDelegatePolicy {
}
