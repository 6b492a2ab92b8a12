package com.baidu.searchbox.v8engine.event;

/** Stands in for the V8 engine's event target (used as a type only). */
public class EventTarget {
}
