package com.baidu.searchbox.v8engine;

/** Stands in for the V8 engine's code cache path handler. */
public interface CustomJsCodeCacheHandler {
    String getJsCodeCacheFilePath(String filePath);
}
