package com.baidu.swan.network.manager;

import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.swan.network.config.SwanNetworkConfig;

/** Stands in for the Swan network library's request factory: a builder of the config's method on the default manager. */
public final class SwanNetworkFactory {

    private SwanNetworkFactory() {
    }

    public static HttpRequestBuilder<?> getSwanRequestBuilder(SwanNetworkConfig config) {
        return new HttpRequestBuilder.Simple(SwanHttpManager.getDefault(), config.method);
    }
}
