package com.baidu.swan.apps.engine.delegate;

import com.baidu.searchbox.v8engine.filesystem.V8FileSystemDelegatePolicy;

/** Stands in for the Swan runtime's engine image loader (the engine loads no images here). */
public class V8ImageLoader implements V8FileSystemDelegatePolicy {
}
