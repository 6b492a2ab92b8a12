package com.baidu.swan.apps.engine.context;

import com.baidu.searchbox.v8engine.V8Engine;

/** Stands in for the Swan runtime's open-data JS context of an engine. */
public class V8OpenContext {
    public V8OpenContext(V8Engine engine) {
    }
}
