package com.baidu.searchbox.v8engine;

/** Stands in for the V8 engine's configuration types (used as types only). */
public class V8EngineConfiguration {

    public static class CodeCacheSetting {
    }

    public interface JSCacheCallback {
    }
}
