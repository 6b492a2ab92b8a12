package com.baidu.searchbox.v8engine.filesystem;

/** Stands in for the V8 engine's file system delegate (used as a type only). */
public interface V8FileSystemDelegatePolicy {
}
