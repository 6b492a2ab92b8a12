package com.baidu.swan.bdtls.open.network.builder;

import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.swan.bdtls.open.network.BdtlsHttpManager;

/**
 * Stand-in for the bdtls SDK's GET request builder bound to a BdtlsHttpManager.
 */
public class GetRequestBuilder extends HttpRequestBuilder<GetRequestBuilder> {
    public GetRequestBuilder(BdtlsHttpManager manager) {
        super(manager, "GET");
    }
}
