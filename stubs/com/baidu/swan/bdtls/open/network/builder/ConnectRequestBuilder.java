package com.baidu.swan.bdtls.open.network.builder;

import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.swan.bdtls.open.network.BdtlsHttpManager;

/**
 * Stand-in for the bdtls SDK's CONNECT request builder bound to a BdtlsHttpManager.
 */
public class ConnectRequestBuilder extends HttpCommonRequestBuilder<ConnectRequestBuilder> {
    public ConnectRequestBuilder(BdtlsHttpManager manager) {
        super(manager, "CONNECT");
    }
}
