/*
 * Answers a script request for data fetched ahead of time. getBackgroundFetchData checks the
 * callback and data names and returns at once, and handleFetchData sends the real answer later
 * through the callback. handleFetchData turns the name into a URL through the shared prefetch
 * manager and answers from its cache when data is there. Otherwise it registers a callback if that
 * URL is still in the fetch list. Each request and each outcome is counted on the manager's shared
 * debug counters.
 */
package com.baidu.swan.apps.lightframe.prefetch;

import android.text.TextUtils;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.module.network.AbsNetworkApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.runtime.Swan;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBackgroundFetchDataApi extends AbsNetworkApi {

    private static final String TAG = "getLightFrameFetchDataApi";

    private static final String NAME = "name";

    public static final String ACTION_GET_FETCH_DATA = "getBackgroundFetchData";
    private static final String WHITELIST_GET_FETCH_DATA = "swanAPI/" + ACTION_GET_FETCH_DATA;

    public GetBackgroundFetchDataApi(ISwanApiContext apiContext) {
        super(apiContext);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * A missing cb (202) or name (1001) is reported in the returned result, since without them no
     * later answer can be sent; otherwise 0 only acknowledges the call.
     */
    public SwanApiResult getBackgroundFetchData(JSONObject joParams) {
        logInfo("#getBackgroundFetchData", false);
        String cb = joParams.optString("cb");
        if (TextUtils.isEmpty(cb)) {
            return new SwanApiResult(202, "cb is empty");
        }

        String name = joParams.optString(NAME);
        if (TextUtils.isEmpty(name)) {
            logInfo("#getBackgroundFetchData name is null", true);
            return new SwanApiResult(1001, "name is null");
        }

        handleFetchData(name, cb);
        return new SwanApiResult(0);
    }

    private void handleFetchData(final String name, final String callback) {
        String appKey = Swan.get().getApp().getAppKey();
        final LightFrameDebugPrefetchInfo debugPrefetchInfo = SwanLightFramePrefetchManager.getInstance().getDebugFetchInfo();
        // The request is counted before any check, so it is counted even when the app key or URL
        // lookup fails right after.
        debugPrefetchInfo.addGetFetchDataCount();
        String url = SwanLightFramePrefetchManager.getInstance().getUrlForName(name);
        // Checks run in order: app key, URL, cache, then pending fetch. Each early exit sends a
        // 1001 error through the callback and bumps the fail counter.
        if (TextUtils.isEmpty(appKey)) {
            invokeCallback(callback, new SwanApiResult(1001, "appKey is null"));
            SwanAppLog.logToFile(TAG, "appKey is null");
            debugPrefetchInfo.addGetFetchDataFailCount();
            return;
        }
        if (TextUtils.isEmpty(url)) {
            invokeCallback(callback, new SwanApiResult(1001, "no prefetch data"));
            SwanAppLog.logToFile(TAG, "no prefetch data");
            debugPrefetchInfo.addGetFetchDataFailCount();
            return;
        }
        ResponseData localData = SwanLightFramePrefetchManager.getInstance().getDataFromCache(appKey, url);
        // A cache entry whose data is null counts as a miss and falls through to the pending-fetch
        // check.
        if (localData != null && localData.data != null) {
            handleSuccess(callback, localData);
            SwanAppLog.logToFile(TAG, "fetchData from local success:" + url);
            debugPrefetchInfo.addGetFetchDataSuccessCount();
            return;
        }
        // With no usable cached data and the URL not in the fetch list, the call fails now instead
        // of registering a callback.
        if (!SwanLightFramePrefetchManager.getInstance().isUrlInFetchList(appKey, url)) {
            invokeCallback(callback, new SwanApiResult(1001, "prefetch fail"));
            SwanAppLog.logToFile(TAG, "prefetch fail:" + url);
            debugPrefetchInfo.addGetFetchDataFailCount();
            return;
        }

        SwanAppLog.logToFile(TAG, "fetchData waiting appKey:" + appKey + ";url=" + url);
        // The anonymous callback captures cb and the same debug counters, so whichever of
        // onFailure or onSuccess the manager calls answers the script and updates those counters.
        boolean success = SwanLightFramePrefetchManager.getInstance().addPrefetchCallback(appKey, url, new SwanPrefetchCallback() {
            @Override
            public void onFailure(String name, int statusCode, String errorMsg) {
                invokeCallback(callback, new SwanApiResult(1001, errorMsg));
                SwanAppLog.logToFile(TAG, "onFailure:" + name + ";errorMsg=" + errorMsg);
                debugPrefetchInfo.addGetFetchDataFailCount();
            }

            @Override
            public void onSuccess(String name, ResponseData data) {
                handleSuccess(callback, data);
                SwanAppLog.logToFile(TAG, "onSuccess:" + name);
                debugPrefetchInfo.addGetFetchDataSuccessCount();
            }
        });
        // A false return means the callback was not registered, so the script is answered here
        // with a failure.
        if (!success) {
            invokeCallback(callback, new SwanApiResult(1001, "add callback fail"));
            SwanAppLog.logToFile(TAG, "add callback fail");
            debugPrefetchInfo.addGetFetchDataFailCount();
        }
    }

    /**
     * Puts status code, URL and timestamp into a JSON result and adds data only when it is
     * non-null. A JSON error is sent with code 201 and its message instead.
     */
    private void handleSuccess(String callback, ResponseData data) {
        JSONObject result = new JSONObject();
        try {
            result.put("statusCode", data.code);
            result.put("url", data.url);
            result.put("timestamp", data.timestamp);
            if (data.data != null) {
                result.put("data", data.data);
            }

            invokeCallback(callback, new SwanApiResult(0, result, true));
        } catch (JSONException e) {
            invokeCallback(callback, new SwanApiResult(201, e.getMessage()));
        }
    }
}
