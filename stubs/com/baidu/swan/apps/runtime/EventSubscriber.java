package com.baidu.swan.apps.runtime;

import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.swan.apps.util.typedbox.TypedMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Swan runtime's event subscriber: callbacks by event id, run for an event that
 * every filter lets through.
 */
public class EventSubscriber {

    private final List<TypedMapping<SwanEvent.Impl, Boolean>> mFilters = new ArrayList<>();
    private final Map<String, List<TypedCallback<SwanEvent.Impl>>> mCallbacks = new HashMap<>();

    public synchronized EventSubscriber addEventFilter(TypedMapping<SwanEvent.Impl, Boolean> filter) {
        if (filter != null) {
            mFilters.add(filter);
        }
        return this;
    }

    public synchronized EventSubscriber subscribe(TypedCallback<SwanEvent.Impl> callback, String... events) {
        if (callback != null && events != null) {
            for (String event : Arrays.asList(events)) {
                List<TypedCallback<SwanEvent.Impl>> list = mCallbacks.get(event);
                if (list == null) {
                    list = new ArrayList<>();
                    mCallbacks.put(event, list);
                }
                list.add(callback);
            }
        }
        return this;
    }

    /** Runs the event's callbacks if every filter passes it. */
    public void onEvent(SwanEvent.Impl event) {
        List<TypedCallback<SwanEvent.Impl>> callbacks;
        synchronized (this) {
            for (TypedMapping<SwanEvent.Impl, Boolean> filter : mFilters) {
                if (!Boolean.TRUE.equals(filter.map(event))) {
                    return;
                }
            }
            List<TypedCallback<SwanEvent.Impl>> list = mCallbacks.get(event.id);
            if (list == null) {
                return;
            }
            callbacks = new ArrayList<>(list);
        }
        for (TypedCallback<SwanEvent.Impl> callback : callbacks) {
            callback.onCallback(event);
        }
    }
}
