package com.baidu.searchbox.v8engine;

/** Stands in for the V8 engine's JS exception kinds (used as a type only). */
public enum JSExceptionType {
}
