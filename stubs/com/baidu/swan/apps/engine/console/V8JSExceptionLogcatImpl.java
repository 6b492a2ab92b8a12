package com.baidu.swan.apps.engine.console;

import com.baidu.searchbox.v8engine.V8Engine;
import com.baidu.swan.apps.engine.AiBaseV8Engine;

/** Stands in for the Swan runtime's JS exception delegate that logs to logcat. */
public class V8JSExceptionLogcatImpl implements V8Engine.JavaScriptExceptionDelegate {
    public V8JSExceptionLogcatImpl(AiBaseV8Engine engine) {
    }
}
