package com.baidu.swan.apps.engine.console;

import com.baidu.searchbox.v8engine.V8Engine;

/** Stands in for the Swan runtime's JS console of an engine. */
public class V8Console {
    public V8Console(V8Engine engine) {
    }
}
