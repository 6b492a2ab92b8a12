package com.baidu.swan.apps.core.prefetch.resource.data;

import com.baidu.swan.apps.core.prefetch.resource.task.ResType;

/**
 * Stand-in for the Swan resource prefetch request: its type and the resource URL.
 */
public class PrefetchData {

    private final ResType mType;
    public final String url;

    public PrefetchData(ResType type, String url) {
        mType = type;
        this.url = url;
    }

    public ResType getType() {
        return mType;
    }
}
