package com.baidu.swan.apps.api.module.network;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;

/** Stands in for the Swan runtime's base of the network JS API module. */
public abstract class AbsNetworkApi extends SwanBaseApi {

    public AbsNetworkApi(ISwanApiContext apiContext) {
        super(apiContext);
    }

    @Override
    protected String getApiModule() {
        return "Network";
    }
}
