package com.baidu.swan.bdtls.open.network.builder;

import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.swan.bdtls.open.network.BdtlsHttpManager;

/**
 * Stand-in for the bdtls SDK's PUT request builder bound to a BdtlsHttpManager.
 */
public class PutBodyRequestBuilder extends HttpCommonRequestBuilder<PutBodyRequestBuilder> {
    public PutBodyRequestBuilder(BdtlsHttpManager manager) {
        super(manager, "PUT");
    }
}
