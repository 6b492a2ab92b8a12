package com.baidu.swan.bdtls.open.network.builder;

import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.swan.bdtls.open.network.BdtlsHttpManager;

/**
 * Stand-in for the bdtls SDK's TRACE request builder bound to a BdtlsHttpManager.
 */
public class TraceRequestBuilder extends HttpCommonRequestBuilder<TraceRequestBuilder> {
    public TraceRequestBuilder(BdtlsHttpManager manager) {
        super(manager, "TRACE");
    }
}
