package com.baidu.swan.bdtls.open.network.builder;

import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.swan.bdtls.open.network.BdtlsHttpManager;

/**
 * Stand-in for the bdtls SDK's POST request builder bound to a BdtlsHttpManager.
 */
public class PostFormRequestBuilder extends HttpCommonRequestBuilder<PostFormRequestBuilder> {
    public PostFormRequestBuilder(BdtlsHttpManager manager) {
        super(manager, "POST");
    }
}
