package com.baidu.swan.bdtls.open.network.builder;

import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.swan.bdtls.open.network.BdtlsHttpManager;

/**
 * Stand-in for the bdtls SDK's OPTIONS request builder bound to a BdtlsHttpManager.
 */
public class OptionsRequestBuilder extends HttpCommonRequestBuilder<OptionsRequestBuilder> {
    public OptionsRequestBuilder(BdtlsHttpManager manager) {
        super(manager, "OPTIONS");
    }
}
