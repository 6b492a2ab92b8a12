package com.baidu.swan.apps.api.module.system;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;

/** Stands in for the Swan runtime's base of the system JS API module. */
public abstract class AbsSystemApi extends SwanBaseApi {

    public AbsSystemApi(ISwanApiContext apiContext) {
        super(apiContext);
    }

    @Override
    protected String getApiModule() {
        return "System";
    }
}
