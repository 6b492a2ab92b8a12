package com.baidu.searchbox.bdeventbus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host event bus: subscribers register an action per event type; a posted
 * event goes to every action registered for its class (on the posting thread).
 */
public class BdEventBus {

    public static final Companion Companion = new Companion();
    private static final BdEventBus DEFAULT = new BdEventBus();

    private final Map<Object, List<Entry<?>>> mSubscribers = new LinkedHashMap<>();

    private static final class Entry<T> {
        final Class<T> type;
        final Action<T> action;

        Entry(Class<T> type, Action<T> action) {
            this.type = type;
            this.action = action;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public BdEventBus getDefault() {
            return DEFAULT;
        }
    }

    public synchronized <T> void lazyRegister(Object subscriber, Class<T> type, int threadMode, Action<T> action) {
        mSubscribers.computeIfAbsent(subscriber, k -> new ArrayList<>()).add(new Entry<>(type, action));
    }

    public <T> void register(Object subscriber, Class<T> type, int threadMode, Action<T> action) {
        lazyRegister(subscriber, type, threadMode, action);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        List<Entry<?>> all = new ArrayList<>();
        synchronized (this) {
            for (List<Entry<?>> list : mSubscribers.values()) {
                all.addAll(list);
            }
        }
        for (Entry<?> e : all) {
            if (e.type.isInstance(event)) {
                ((Action<Object>) e.action).call(event);
            }
        }
    }
}
