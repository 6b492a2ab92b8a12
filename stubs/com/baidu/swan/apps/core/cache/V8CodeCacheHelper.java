/*
 * Builds a cache setting with the business id and a path list holding only the given cache dir.
 */
package com.baidu.swan.apps.core.cache;

import com.baidu.searchbox.v8engine.V8EngineConfiguration;

/** Stands in for the Swan runtime's code cache settings builder. */
public final class V8CodeCacheHelper {

    private V8CodeCacheHelper() {
    }

    public static V8EngineConfiguration.CodeCacheSetting buildCacheSetting(String businessId, String cacheDir) {
        V8EngineConfiguration.CodeCacheSetting setting = new V8EngineConfiguration.CodeCacheSetting();
        setting.id = businessId;
        setting.pathList = new java.util.ArrayList<>();
        setting.pathList.add(cacheDir);
        return setting;
    }
}
