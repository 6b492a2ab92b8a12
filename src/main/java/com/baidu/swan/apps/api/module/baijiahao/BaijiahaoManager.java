/*
 * Talks to the server for the Baijiahao follow and guide features and keeps the guide
 * configuration in per-app preferences. Every request carries the running app's key and goes
 * through SwanHttpManager. The request's response body is parsed into a JSONObject by the shared
 * BaijiahaoResponseCallback and forwarded to a CallbackFromServer. BaijiahaoGuideConfigDataUpdater
 * chains the parts in order: check the switches, authorize, fetch the guide config, cache its
 * "data" object, then refresh the guide on the top fragment. getBaijiahaoGuideConfigDataFromCache
 * later reads that cache back. Each method reads Swan.get().getApp(), so the calls need a running
 * app.
 */
package com.baidu.swan.apps.api.module.baijiahao;

import android.text.TextUtils;

import com.baidu.searchbox.http.callback.ResponseCallback;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.network.NetworkDef;
import com.baidu.swan.apps.performance.HybridUbcFlow;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.setting.oauth.OAuthUtils;
import com.baidu.swan.apps.setting.oauth.TaskResult;
import com.baidu.swan.apps.setting.oauth.request.Authorize;
import com.baidu.swan.apps.statistic.SwanAppStatsUtils;
import com.baidu.swan.apps.storage.sp.SwanAppSpHelper;
import com.baidu.swan.apps.util.SwanAppJSONUtils;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.swan.network.config.SwanNetworkConfig;
import com.baidu.swan.network.manager.SwanHttpManager;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 百家号关注数据系统类
 */
public class BaijiahaoManager {
    /**
     * Key that carries the appId argument, used both as a GET query parameter and as a field of
     * the follow POST body.
     */
    private static final String BAIJIAHAO_ID = "bjh_id";

    /**
     * Get接口Query参数：功能（组件）名
     */
    private static final String QUERY_PARAMS_KEY_COMPONENT_NAME = "component_name";
    /**
     * Get接口Query参数：功能（组件）名-百家号关注
     */
    public static final String QUERY_PARAMS_VALUE_COMPONENT_BAIJIAHAO_FOLLOW = "baijiahao_follow";
    /**
     * Get接口Query参数：功能（组件）名-百家号引导
     */
    public static final String QUERY_PARAMS_VALUE_COMPONENT_BAIJIAHAO_GUIDE = "baijiahao_guide";

    /**
     * Query key for the dataType argument, which is sent as its decimal text, so 0 becomes
     * data_type=0.
     */
    private static final String DATA_TYPE = "data_type";
    private static final String APP_KEY = "app_key";
    private static final String OPERATE_FOLLOW_BAIJIAHAO_STATE_TYPE = "op_type";
    /**
     * A value callers can pass as dataType to fetchBaijiahaoInfoFromServer.
     */
    public static final int REQUEST_ALL_BAIJIAHAO_INFO = 0;
    /**
     * Compared with the response's "errno"; optInt returns 0 when the field is missing, so a reply
     * without errno also counts as OK.
     */
    public static final int RESULT_OK = 0;

    /**
     * The current app key is appended, so each app has its own entry; app key "abc" gives
     * "sp_baijiahao_guide_config_data_abc".
     */
    private static final String SP_KEY_BAIJIAHAO_GUIDE_CONFIG_DATA_PROFIX = "sp_baijiahao_guide_config_data_";

    /**
     * Used as a callback; the HybridUbcFlow it receives only triggers the refresh chain, and
     * nothing is read from it.
     */
    public static class BaijiahaoGuideConfigDataUpdater implements
            TypedCallback<HybridUbcFlow> {

        @Override
        public void onCallback(HybridUbcFlow ubcFlow) {
            // When the switch forbids the guide, no authorization is requested and nothing is
            // fetched, so the cache keeps its previous value.
            if (BaijiahaoGuideViewHelper.SWITCH_ABTEST_FORBID_BAIJIAHAO_GUIDE) {
                return;
            }
            // 启动类型为 2 时不拉取引导配置
            if (SwanAppStatsUtils.getStartType() == 2) {
                return;
            }

            // Read once so that the same instance supplies both the settings object and the
            // activity that the authorization step runs against.
            final Swan swan = Swan.get();
            // 向用户申请授权，授权成功后才拉取引导配置
            swan.getApp().getSetting().checkOrAuthorize(swan.getActivity(),
                    "scope_guide_baijiahao",
                    new TypedCallback<TaskResult<Authorize.Result>>() {
                        @Override
                        public void onCallback(TaskResult<Authorize.Result>
                                                       taskResult) {
                            // A refused or failed authorization ends the chain before any network
                            // request.
                            if (!OAuthUtils.isAuthorizeOk(taskResult)) {
                                return;
                            }

                            // 拉取百家号引导开关信息
                            fetchBaijiahaoGuideConfigFromServer(new
                                                                        CallbackFromServer() {
                                                                            @Override
                                                                            public void onSuccess(JSONObject data) {
                                                                                // Null arrives when parseResponse found no body or
                                                                                // an empty body; like the other early returns, this
                                                                                // leaves the cached config untouched.
                                                                                if (data == null) {
                                                                                    return;
                                                                                }

                                                                                int errorNo = data.optInt("errno");
                                                                                if (errorNo != RESULT_OK) {
                                                                                    return;
                                                                                }

                                                                                // Only the inner "data" object is stored, so the
                                                                                // cache holds that object rather than the full reply
                                                                                // with errno.
                                                                                JSONObject dataObj = data.optJSONObject("data");
                                                                                if (dataObj == null) {
                                                                                    return;
                                                                                }

                                                                                // 重置缓存
                                                                                setCachedBaijiahaoGuideConfigData(dataObj);

                                                                                // 刷新顶部页面的引导弹框
                                                                                SwanAppFragment
                                                                                        swanAppFragment =
                                                                                        SwanAppController
                                                                                        .getInstance()
                                                                                                .getTopSwanAppFragment();
                                                                                // With no top fragment the new config is still
                                                                                // cached; only the immediate refresh is skipped.
                                                                                if (swanAppFragment !=
                                                                                        null) {
                                                                                    BaijiahaoGuideViewHelper
                                                                                            .checkAndShowBaijiahaoGuide
                                                                                            (swanAppFragment);
                                                                                }
                                                                            }

                                                                            // A failed fetch is ignored, and the earlier cached
                                                                            // config stays in use.
                                                                            @Override
                                                                            public void onFail() {
                                                                            }
                                                                        }
                            );
                        }
                    }
            );
        }

    }

    /**
     * Adapts the HTTP callback to CallbackFromServer. parseResponse turns the body into JSON, and
     * that JSON, which can be null, reaches onSuccess. On failure the exception is dropped and the
     * no-argument onFail is called. A null callback makes both outcomes no-ops.
     */
    private static class BaijiahaoResponseCallback extends ResponseCallback<JSONObject> {

        private final CallbackFromServer callback;

        public BaijiahaoResponseCallback(CallbackFromServer callback) {
            this.callback = callback;
        }

        @Override
        public JSONObject parseResponse(Response response, int statusCode) throws Exception {
            // Returning null here means CallbackFromServer.onSuccess can receive null, so every
            // onSuccess must check for it.
            if (response == null || response.body() == null) {
                return null;
            }

            // OkHttp's string() reads the whole body and consumes it, so it is read only once
            // here.
            String infoStr = response.body().string();
            if (TextUtils.isEmpty(infoStr)) {
                return null;
            }
            // Text that is not a JSON object makes this constructor throw JSONException, which
            // leaves through the declared throws Exception.
            return new JSONObject(infoStr);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int statusCode) {
            if (this.callback != null) {
                this.callback.onSuccess(jsonObject);
            }
        }

        @Override
        public void onFail(final Exception e) {
            if (this.callback != null) {
                this.callback.onFail();
            }
        }

    }

    /**
     * Builds a GET for the info endpoint. processUrl adds the common parameters first, then
     * app_key, bjh_id (appId), data_type and component_name are appended. For example, dataType 0
     * with componentName "baijiahao_follow" adds data_type=0 and component_name=baijiahao_follow.
     */
    public static void fetchBaijiahaoInfoFromServer(String componentName, String appId,
                                                    int dataType,
                                                    final CallbackFromServer callback) {

        BaijiahaoResponseCallback responseCallback = new BaijiahaoResponseCallback(callback);
        String url = BaijiahaoUrlConfig.getBaijiahaoInfoUrl();

        url = SwanAppRuntime.getCommonParamRuntime().processUrl(url);
        HashMap<String, String> query = new HashMap<>();
        query.put(APP_KEY, Swan.get().getApp().getInfo().getAppKey());
        query.put(BAIJIAHAO_ID, appId);
        query.put(DATA_TYPE, Integer.toString((dataType)));
        query.put(QUERY_PARAMS_KEY_COMPONENT_NAME, componentName);
        url = SwanAppUrlUtils.addParam(url, query);
        SwanNetworkConfig config = new SwanNetworkConfig(url, responseCallback);
        // Asks the network layer to attach cookies; all three requests in this class set it.
        config.isAddCookie = true;
        SwanHttpManager.getDefault().execGetRequest(config);
    }

    /**
     * Sends the follow operation as a JSON POST. Unlike the GETs, only the common parameters go on
     * the URL, and app_key, bjh_id and op_type travel in the body.
     */
    public static void reportFollowBaijiahaoToServer(final String appId, final String opType,
                                                     final CallbackFromServer callback) {
        final String url = BaijiahaoUrlConfig.followBaijiahaoUrl();
        final String finalUrl = SwanAppRuntime.getCommonParamRuntime().processUrl(url);
        final String jsonString = createFollowPostParams(appId, opType);
        RequestBody requestBody =
                RequestBody.create(NetworkDef.ContentType.JSON, jsonString);
        BaijiahaoResponseCallback responseCallback = new BaijiahaoResponseCallback(callback);
        SwanNetworkConfig config = new SwanNetworkConfig(finalUrl, requestBody,
                responseCallback);
        config.isAddCookie = true;

        SwanHttpManager.getDefault().execPostRequest(config);
    }

    /**
     * Produces text such as {"app_key":"abc","bjh_id":"<appId>","op_type":"<opType>"} for the POST
     * body.
     */
    private static String createFollowPostParams(String appId, String opType) {
        JSONObject jsonObject = new JSONObject();
        SwanAppJSONUtils.setValue(jsonObject, APP_KEY,
                Swan.get().getApp().getInfo().getAppKey());
        SwanAppJSONUtils.setValue(jsonObject, BAIJIAHAO_ID, appId);
        SwanAppJSONUtils.setValue(jsonObject, OPERATE_FOLLOW_BAIJIAHAO_STATE_TYPE, opType);
        return jsonObject.toString();
    }

    /**
     * Same flow as fetchBaijiahaoInfoFromServer, but component_name is fixed to baijiahao_guide
     * and no bjh_id or data_type is sent.
     */
    public static void fetchBaijiahaoGuideConfigFromServer(final CallbackFromServer callback) {
        BaijiahaoResponseCallback responseCallback = new BaijiahaoResponseCallback(callback);
        String url = BaijiahaoUrlConfig.getBaijiahaoGuideConfigUrl();

        url = SwanAppRuntime.getCommonParamRuntime().processUrl(url);
        HashMap<String, String> query = new HashMap<>();
        query.put(APP_KEY, Swan.get().getApp().getInfo().getAppKey());
        query.put(QUERY_PARAMS_KEY_COMPONENT_NAME,
                QUERY_PARAMS_VALUE_COMPONENT_BAIJIAHAO_GUIDE);
        url = SwanAppUrlUtils.addParam(url, query);
        SwanNetworkConfig config = new SwanNetworkConfig(url, responseCallback);
        config.isAddCookie = true;
        SwanHttpManager.getDefault().execGetRequest(config);
    }

    /**
     * Stores the JSON as text and overwrites any earlier entry for the same app key.
     */
    private static void setCachedBaijiahaoGuideConfigData(JSONObject data) {
        SwanAppSpHelper.getInstance().putString(createBaijiahaoConfigCacheKey(),
                data.toString());
    }

    /**
     * Reverses setCachedBaijiahaoGuideConfigData by parsing the stored text back into JSON for
     * BaijiahaoGuideConfigData.parseFromJson. When no entry exists, the default null is what
     * reaches parseString.
     */
    public static BaijiahaoGuideConfigData getBaijiahaoGuideConfigDataFromCache() {
        String jsonString = SwanAppSpHelper.getInstance().getString(createBaijiahaoConfigCacheKey(), null);
        JSONObject json = SwanAppJSONUtils.parseString(jsonString);
        return BaijiahaoGuideConfigData.parseFromJson(json);
    }

    /**
     * The key depends on whichever app is current when this runs, so writing and reading must
     * happen under the same app.
     */
    private static String createBaijiahaoConfigCacheKey() {
        return SP_KEY_BAIJIAHAO_GUIDE_CONFIG_DATA_PROFIX + Swan.get().getApp().getInfo()
                .getAppKey();
    }
}
