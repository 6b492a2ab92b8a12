package com.baidu.swan.apps.api.module.router;

import com.baidu.swan.apps.api.SwanApiBinding;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.embed.page.ISwanPageManager;

/**
 * Stands in for the Swan runtime's redirectTo API: it replaces the current page by the url's page, through the running app's page manager
 * (RouterApi).
 */
public class RedirectToApi extends RouterApi {

    public RedirectToApi(SwanApiBinding binding) {
        super(binding);
    }

    @Override
    ISwanPageManager.TransactionBuilder close(ISwanPageManager.TransactionBuilder transaction) {
        return transaction.popFragment();
    }

    public SwanApiResult redirectTo(String params) {
        return open(params, "redirectTo");
    }
}
