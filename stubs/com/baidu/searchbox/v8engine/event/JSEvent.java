package com.baidu.searchbox.v8engine.event;

/** Stands in for the V8 engine's JS event: a type and its data. */
public class JSEvent {
    public String type;
    public Object data;

    public JSEvent(String type) {
        this.type = type;
    }

    public static boolean isValid(JSEvent event) {
        return event != null && event.type != null && !event.type.isEmpty();
    }
}
