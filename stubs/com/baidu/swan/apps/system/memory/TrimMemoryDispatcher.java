package com.baidu.swan.apps.system.memory;

import android.content.ComponentCallbacks2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stands in for the Swan runtime's trim-memory dispatcher: hands a trim level to every registered callback. */
public class TrimMemoryDispatcher {

    private final List<ComponentCallbacks2> mCallbacks = new CopyOnWriteArrayList<>();

    public void register(ComponentCallbacks2 callback) {
        if (callback != null) {
            mCallbacks.add(callback);
        }
    }

    public void unregister(ComponentCallbacks2 callback) {
        mCallbacks.remove(callback);
    }

    public void dispatch(int level) {
        for (ComponentCallbacks2 callback : mCallbacks) {
            callback.onTrimMemory(level);
        }
    }
}
