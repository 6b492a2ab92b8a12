/*
 * Contract for a V8-backed JS container that combines JSRuntime, JSContainer and
 * TypedCallbackHandler. It covers script loading and evaluation, event dispatch to global and open
 * objects, JS-thread scheduling, console and exception hooks, code and AOT caches, and
 * serialization of JS values.
 */
package com.baidu.swan.apps.engine;

import android.content.Context;
import android.webkit.ValueCallback;

import com.baidu.searchbox.unitedscheme.TypedCallbackHandler;
import com.baidu.searchbox.v8engine.JSExceptionType;
import com.baidu.searchbox.v8engine.JSRuntime;
import com.baidu.searchbox.v8engine.JsCodeCacheCallback;
import com.baidu.searchbox.v8engine.JsSerializeValue;
import com.baidu.searchbox.v8engine.V8Engine;
import com.baidu.searchbox.v8engine.V8EngineConfiguration;
import com.baidu.searchbox.v8engine.event.EventTarget;
import com.baidu.searchbox.v8engine.event.JSEvent;
import com.baidu.swan.apps.core.container.JSContainer;
import com.baidu.swan.apps.engine.console.V8Console;
import com.baidu.swan.apps.engine.context.V8OpenContext;

/**
 * v8 engine interface
 */
public interface IV8Engine extends JSRuntime, JSContainer, TypedCallbackHandler {
    void requireJsFile(String basePath, String jsFile);

    void evaluateJavascript(String script);

    void evaluateJavascript(String script, ValueCallback<String> callback);

    /**
     * AiBaseV8Engine leaves this to its concrete subclasses.
     */
    int getInvokeSourceType();

    /**
     * In AiBaseV8Engine, true means accepted; events sent before loading finishes are queued and
     * replayed on load.
     */
    boolean dispatchEvent(JSEvent event);

    EventTarget getGlobalObject();

    EventTarget getOpenObject();

    V8OpenContext getOpenContext();

    V8Console console();

    void setCodeCacheSetting(V8EngineConfiguration.CodeCacheSetting setting);

    @Deprecated
    void setCodeCacheCallback(V8EngineConfiguration.JSCacheCallback jsCacheCallback);

    void setJSCodeCacheCallback(JsCodeCacheCallback jsCacheCallback);

    /**
     * In AiBaseV8Engine only the first call acts; destruction completes asynchronously.
     */
    void finish();

    boolean isLoaded();

    /**
     * Distinct from isDestroyed, which comes from an inherited interface and becomes true earlier,
     * at finish.
     */
    boolean isDestroy();

    void runOnJSThread(Runnable runnable);

    void postOnJSThread(Runnable runnable);

    void setContext(Context context);

    Context getContext();

    String getUrl();

    /**
     * AiBaseV8Engine routes this to runOnJSThread and always returns true.
     */
    boolean post(final Runnable r);

    String getUserAgent();

    void setUserAgent(String userAgent);

    void addConsoleListener(V8Engine.V8EngineConsole engineConsole);

    void removeConsoleListener(V8Engine.V8EngineConsole engineConsole);

    void setJSExceptionDelegate(V8Engine.JavaScriptExceptionDelegate javaScriptExceptionDelegate);

    void addJavascriptInterface(Object object, String name);

    void throwJSException(JSExceptionType type, String message);

    void handleSchemeDispatchCallback(String cb, String params);

    String getCurrentPageUrl();

    String getInitBasePath();

    /**
     * The isRootHost flag is passed unchanged to the engine's serializer.
     */
    byte[] serializeJsValue(JsSerializeValue jsSerializeValue, boolean isRootHost);

    /**
     * Expects bytes from serializeJsValue with the matching isRootHost flag.
     */
    JsSerializeValue deserializeJsValue(byte[] data, boolean isRootHost);

    /**
     * Set preferred frame rate for JS animations
     *
     * @param fps fps value
     */
    void setPreferredFramesPerSecond(short fps);

    /**
     * Sets file system.
     */
    void setFileSystemBasePath();

    /**
     * Sets main package base path.
     */
    void setMainPackageBasePath();

    /**
     * Create aot cache
     *
     * @param relativePath 相对基准目录路径
     * @param filePath js文件路径
     */
    void createAOTCache(String relativePath, String filePath);
}
