package com.baidu.swan.apps.engine;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for the Swan runtime's engine registry: each engine's last lifecycle step by id. */
public final class SwanAppV8Manager {

    private static final SwanAppV8Manager INSTANCE = new SwanAppV8Manager();
    private final Map<String, String> mStates = new LinkedHashMap<>();

    private SwanAppV8Manager() {
    }

    public static SwanAppV8Manager getInstance() {
        return INSTANCE;
    }

    private synchronized void set(AiBaseV8Engine engine, String state) {
        mStates.put(engine.getContainerId(), state);
    }

    public synchronized String getState(String engineId) {
        return mStates.get(engineId);
    }

    public void dispatchOnCreate(AiBaseV8Engine engine) {
        set(engine, "create");
    }

    public void dispatchOnReady(AiBaseV8Engine engine) {
        set(engine, "ready");
    }

    public void dispatchOnPause(AiBaseV8Engine engine) {
        set(engine, "pause");
    }

    public void dispatchOnResume(AiBaseV8Engine engine) {
        set(engine, "resume");
    }

    public void dispatchOnLoad(AiBaseV8Engine engine) {
        set(engine, "load");
    }

    public void dispatchOnFinish(AiBaseV8Engine engine) {
        set(engine, "finish");
    }

    public synchronized void dispatchOnDestroy(AiBaseV8Engine engine) {
        mStates.remove(engine.getContainerId());
    }
}
