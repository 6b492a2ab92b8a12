package com.baidu.swan.apps.api.module.router;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.swan.apps.api.SwanApiBinding;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.runtime.SwanApp;

import org.json.JSONObject;

/**
 * Stands in for what the Swan runtime's router APIs share: each opens the url's page through the running
 * app's page manager, in a transaction named after the API that first pops what the API closes, and answers
 * the JS callback.
 */
abstract class RouterApi extends SwanBaseApi {

    RouterApi(SwanApiBinding binding) {
        super(binding);
    }

    @Override
    protected String getApiModule() {
        return "Router";
    }

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    /** The pages this API closes before it opens the new one. */
    abstract ISwanPageManager.TransactionBuilder close(ISwanPageManager.TransactionBuilder transaction);

    SwanApiResult open(String params, final String name) {
        return handleParseCommonParam(params, true, false, false, new CommonApiHandler() {
            @Override
            public SwanApiResult handle(SwanApp swanApp, Activity activity, JSONObject json, String callback) {
                String url = json.optString("url");
                ISwanPageManager manager = SwanAppController.getInstance().getSwanPageManager();
                if (TextUtils.isEmpty(url) || manager == null) {
                    return new SwanApiResult(STATUS_PARAMS_ERROR, "no page to open");
                }
                close(manager.createTransaction(name))
                        .pushFragment(ISwanPageManager.NORMAL, SwanAppPageParam.createObject(url, url))
                        .commit();
                invokeCallback(callback, SwanApiResult.ok());
                return SwanApiResult.ok();
            }
        });
    }
}
