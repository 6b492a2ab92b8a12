package com.baidu.swan.apps.engine.context;

import android.webkit.ValueCallback;

import com.baidu.searchbox.v8engine.JSExceptionType;
import com.baidu.searchbox.v8engine.V8Engine;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the Swan runtime's main JS context of an engine: no script runs, so evaluations
 * answer null; added Java interfaces are kept by name.
 */
public class V8MainContext {

    private final Map<String, Object> mInterfaces = new LinkedHashMap<>();

    public V8MainContext(V8Engine engine) {
    }

    public void requireJsFile(String basePath, String fileName) {
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }

    public synchronized void addJavascriptInterface(Object object, String name) {
        mInterfaces.put(name, object);
    }

    public void throwJSException(JSExceptionType type, String message) {
    }
}
