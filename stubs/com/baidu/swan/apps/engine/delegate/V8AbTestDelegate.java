package com.baidu.swan.apps.engine.delegate;

/** Stands in for the Swan runtime's engine AB switches handed to the engine (none set). */
public class V8AbTestDelegate {
    public static V8AbTestDelegate newInstance() {
        return new V8AbTestDelegate();
    }
}
