package com.baidu.swan.bdtls.open.network.builder;

import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.swan.bdtls.open.network.BdtlsHttpManager;

/**
 * Stand-in for the bdtls SDK's HEAD request builder bound to a BdtlsHttpManager.
 */
public class HeadRequestBuilder extends HttpRequestBuilder<HeadRequestBuilder> {
    public HeadRequestBuilder(BdtlsHttpManager manager) {
        super(manager, "HEAD");
    }
}
