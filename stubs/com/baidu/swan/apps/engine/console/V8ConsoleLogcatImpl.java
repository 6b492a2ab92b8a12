package com.baidu.swan.apps.engine.console;

import com.baidu.searchbox.v8engine.V8Engine;
import com.baidu.swan.apps.engine.AiBaseV8Engine;

/** Stands in for the Swan runtime's engine console that logs to logcat. */
public class V8ConsoleLogcatImpl implements V8Engine.V8EngineConsole {
    public V8ConsoleLogcatImpl(AiBaseV8Engine engine) {
    }
}
