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
 * Stands in for the Swan runtime's navigateTo API: it opens the url's page over the current one, through the
 * running app's page manager, and answers the JS callback.
 */
public class NavigateToApi extends SwanBaseApi {

    public NavigateToApi(SwanApiBinding binding) {
        super(binding);
    }

    @Override
    protected String getApiModule() {
        return "Router";
    }

    @Override
    protected String getLogTag() {
        return "NavigateToApi";
    }

    public SwanApiResult navigateTo(String params) {
        return handleParseCommonParam(params, true, false, false, new CommonApiHandler() {
            @Override
            public SwanApiResult handle(SwanApp swanApp, Activity activity, JSONObject json, String callback) {
                String url = json.optString("url");
                ISwanPageManager manager = SwanAppController.getInstance().getSwanPageManager();
                if (TextUtils.isEmpty(url) || manager == null) {
                    return new SwanApiResult(STATUS_PARAMS_ERROR, "no page to open");
                }
                manager.createTransaction("navigateTo")
                        .pushFragment(ISwanPageManager.NORMAL, SwanAppPageParam.createObject(url, url))
                        .commit();
                invokeCallback(callback, SwanApiResult.ok());
                return SwanApiResult.ok();
            }
        });
    }
}
