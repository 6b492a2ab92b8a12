package com.baidu.swan.apps.api.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Swan JS API base: parses an API's JSON params, checks what the API needs
 * (a running app, an activity, a callback name) and hands them to its handler.
 */
public abstract class SwanBaseApi {

    public static final int STATUS_PARAMS_ERROR = 201;
    public static final int STATUS_NO_APP = 1001;

    private final ISwanApiContext mApiContext;

    public SwanBaseApi(ISwanApiContext apiContext) {
        mApiContext = apiContext;
    }

    protected abstract String getApiModule();

    protected abstract String getLogTag();

    public Context getContext() {
        return mApiContext == null ? null : mApiContext.getContext();
    }

    /** Hands an asynchronous result to the API context for the named JS callback. */
    public void invokeCallback(String callback, SwanApiResult result) {
        if (mApiContext != null && !TextUtils.isEmpty(callback) && result != null) {
            mApiContext.handleCallback(callback, result.toJsonString());
        }
    }

    public void logInfo(String msg, boolean toFile) {
        SwanAppLog.i(getLogTag(), getApiModule() + msg);
    }

    public SwanApiResult handleParseCommonParam(String params, boolean needSwanApp, boolean needActivity,
            boolean needCallback, CommonApiHandler handler) {
        SwanApp app = Swan.get().getApp();
        if (needSwanApp && !app.available()) {
            return new SwanApiResult(STATUS_NO_APP, "swan app is null");
        }
        Activity activity = Swan.get().getActivity();
        if (needActivity && activity == null) {
            return new SwanApiResult(STATUS_NO_APP, "swan activity is null");
        }
        JSONObject json;
        try {
            json = new JSONObject(params == null ? "" : params);
        } catch (JSONException e) {
            return new SwanApiResult(STATUS_PARAMS_ERROR, "parse fail");
        }
        String cb = json.optString("cb");
        if (needCallback && TextUtils.isEmpty(cb)) {
            return new SwanApiResult(STATUS_PARAMS_ERROR, "cb is required");
        }
        return handler.handle(app, activity, json, cb);
    }

    /** One API's work, given what the base checked. */
    public abstract static class CommonApiHandler {
        public abstract SwanApiResult handle(SwanApp swanApp, Activity activity, JSONObject params, String callback);
    }
}
