package com.baidu.searchbox.v8engine;

/** Stands in for the V8 engine's configuration types. */
public class V8EngineConfiguration {

    /** A code cache: its business id and the paths it covers. */
    public static class CodeCacheSetting {
        public String id;
        public java.util.List<String> pathList;
    }

    public interface JSCacheCallback {
    }
}
