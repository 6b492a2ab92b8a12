package com.baidu.swan.apps.api.module.baijiahao;

import org.json.JSONObject;

/** Stands in for the Swan runtime's server answer callback of the Baijiahao API. */
public interface CallbackFromServer {
    void onSuccess(JSONObject response);

    void onFail();
}
