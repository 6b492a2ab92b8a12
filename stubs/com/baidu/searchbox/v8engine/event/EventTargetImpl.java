package com.baidu.searchbox.v8engine.event;

import com.baidu.searchbox.v8engine.JSRuntime;

/** Stands in for the V8 engine's default event target of a runtime. */
public class EventTargetImpl extends EventTarget {
    public EventTargetImpl(JSRuntime runtime) {
    }
}
