package com.baidu.searchbox.v8engine;

/** Stands in for the V8 inspector's native client (used as a type only). */
public interface InspectorNativeClient {
}
