package com.baidu.swan.apps.trace;

import com.baidu.swan.apps.console.SwanAppLog;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the Swan runtime's error tracer: the error codes recorded, kept and logged. */
public final class Tracer {

    private static final Tracer INSTANCE = new Tracer();
    private final List<ErrCode> mRecords = new ArrayList<>();

    private Tracer() {
    }

    public static Tracer get() {
        return INSTANCE;
    }

    public synchronized void record(ErrCode errCode) {
        mRecords.add(errCode);
        SwanAppLog.e("Tracer", String.valueOf(errCode));
    }

    public synchronized List<ErrCode> getRecords() {
        return new ArrayList<>(mRecords);
    }
}
