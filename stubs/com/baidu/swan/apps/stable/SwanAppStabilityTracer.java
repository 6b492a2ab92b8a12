package com.baidu.swan.apps.stable;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the Swan runtime's stability tracer: trace points kept in memory; nothing is written to a file. */
public final class SwanAppStabilityTracer {

    private static final SwanAppStabilityTracer INSTANCE = new SwanAppStabilityTracer();
    private final List<String> mTraces = new ArrayList<>();

    private SwanAppStabilityTracer() {
    }

    public static SwanAppStabilityTracer getInstance() {
        return INSTANCE;
    }

    public synchronized void recordTrace(String trace) {
        mTraces.add(System.currentTimeMillis() + " " + trace);
    }

    public synchronized List<String> getTraces() {
        return new ArrayList<>(mTraces);
    }

    /** The trace file is for the engine's crash reports: none is written here. */
    public void saveTraceToFileIfNeed() {
    }
}
