package com.baidu.swan.apps.launch.tracer;

import com.baidu.swan.apps.console.SwanAppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stands in for the Swan runtime's launch tracer: log lines of a launch by its id, written to the log when reported. */
public final class LaunchTracer {

    private static final Map<String, LaunchTracer> TRACERS = new HashMap<>();

    private final String mId;
    private final List<String> mLines = new ArrayList<>();

    private LaunchTracer(String id) {
        mId = id;
    }

    public static synchronized LaunchTracer get(String id) {
        LaunchTracer tracer = TRACERS.get(id);
        if (tracer == null) {
            tracer = new LaunchTracer(id);
            TRACERS.put(id, tracer);
        }
        return tracer;
    }

    public LaunchTracer log() {
        return this;
    }

    public synchronized LaunchTracer log(String line) {
        mLines.add(line);
        return this;
    }

    /** Marks the lines so far as the launch's messages. */
    public LaunchTracer traceMsg() {
        return this;
    }

    public LaunchTracer traceTopMsg() {
        return this;
    }

    public synchronized void reportLog() {
        for (String line : mLines) {
            SwanAppLog.i("LaunchTracer", mId + ": " + line);
        }
        mLines.clear();
    }
}
