package com.baidu.searchbox.v8engine.event;

/** Stands in for the V8 engine's event target: events dispatched to it are kept (no JS listens). */
public class EventTarget {

    private final java.util.List<JSEvent> mDispatched = new java.util.ArrayList<>();

    public synchronized boolean dispatchEvent(JSEvent event) {
        mDispatched.add(event);
        return true;
    }

    public synchronized java.util.List<JSEvent> getDispatched() {
        return new java.util.ArrayList<>(mDispatched);
    }
}
