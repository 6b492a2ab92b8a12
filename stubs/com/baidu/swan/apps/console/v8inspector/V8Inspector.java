package com.baidu.swan.apps.console.v8inspector;

import com.baidu.swan.apps.engine.AiBaseV8Engine;

/** Stands in for the Swan runtime's remote JS inspector: started and stopped, no debugger connects. */
public class V8Inspector {
    private AiBaseV8Engine mEngine;
    private boolean mStarted;

    public void setV8Engine(AiBaseV8Engine engine) {
        mEngine = engine;
    }

    public void start() {
        mStarted = mEngine != null;
    }

    public void stop() {
        mStarted = false;
    }
}
