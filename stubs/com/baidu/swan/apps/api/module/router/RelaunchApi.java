package com.baidu.swan.apps.api.module.router;

import com.baidu.swan.apps.api.SwanApiBinding;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.embed.page.ISwanPageManager;

/**
 * Stands in for the Swan runtime's reLaunch API: it closes every page and opens the url's page, through the running app's page manager
 * (RouterApi).
 */
public class RelaunchApi extends RouterApi {

    public RelaunchApi(SwanApiBinding binding) {
        super(binding);
    }

    @Override
    ISwanPageManager.TransactionBuilder close(ISwanPageManager.TransactionBuilder transaction) {
        return transaction.popAllFragments();
    }

    public SwanApiResult reLaunch(String params) {
        return open(params, "reLaunch");
    }
}
