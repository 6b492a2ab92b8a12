package com.baidu.searchbox.v8engine;

/** Stands in for the V8 engine (no engine runs); its listener types are named. */
public class V8Engine {

    public interface V8EngineConsole {
    }

    public interface JavaScriptExceptionDelegate {
    }
}
