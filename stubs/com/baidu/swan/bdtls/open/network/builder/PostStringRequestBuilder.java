package com.baidu.swan.bdtls.open.network.builder;

import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.swan.bdtls.open.network.BdtlsHttpManager;

/**
 * Stand-in for the bdtls SDK's POST request builder bound to a BdtlsHttpManager.
 */
public class PostStringRequestBuilder extends HttpCommonRequestBuilder<PostStringRequestBuilder> {
    public PostStringRequestBuilder(BdtlsHttpManager manager) {
        super(manager, "POST");
    }
}
