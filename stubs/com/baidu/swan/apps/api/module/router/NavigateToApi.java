package com.baidu.swan.apps.api.module.router;

import com.baidu.swan.apps.api.SwanApiBinding;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.embed.page.ISwanPageManager;

/**
 * Stands in for the Swan runtime's navigateTo API: it opens the url's page over the current one, through the running app's page manager
 * (RouterApi).
 */
public class NavigateToApi extends RouterApi {

    public NavigateToApi(SwanApiBinding binding) {
        super(binding);
    }

    @Override
    ISwanPageManager.TransactionBuilder close(ISwanPageManager.TransactionBuilder transaction) {
        return transaction;
    }

    public SwanApiResult navigateTo(String params) {
        return open(params, "navigateTo");
    }
}
