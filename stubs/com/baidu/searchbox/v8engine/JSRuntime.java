package com.baidu.searchbox.v8engine;

/** Stands in for the V8 engine's JS runtime marker (used as a type only). */
public interface JSRuntime {
}
