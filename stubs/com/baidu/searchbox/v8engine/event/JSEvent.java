package com.baidu.searchbox.v8engine.event;

/** Stands in for the V8 engine's JS event (used as a type only). */
public class JSEvent {
}
