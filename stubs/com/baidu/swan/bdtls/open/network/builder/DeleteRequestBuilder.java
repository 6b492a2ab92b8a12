package com.baidu.swan.bdtls.open.network.builder;

import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.swan.bdtls.open.network.BdtlsHttpManager;

/**
 * Stand-in for the bdtls SDK's DELETE request builder bound to a BdtlsHttpManager.
 */
public class DeleteRequestBuilder extends HttpCommonRequestBuilder<DeleteRequestBuilder> {
    public DeleteRequestBuilder(BdtlsHttpManager manager) {
        super(manager, "DELETE");
    }
}
