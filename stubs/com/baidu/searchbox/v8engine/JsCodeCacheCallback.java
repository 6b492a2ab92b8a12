package com.baidu.searchbox.v8engine;

/** Stands in for the V8 engine's code cache callback (used as a type only). */
public interface JsCodeCacheCallback {
}
