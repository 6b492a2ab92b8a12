package com.baidu.swan.pms.network.ioc;

import com.baidu.swan.pms.network.PmsHttp;
import com.baidu.swan.pms.network.download.request.ResponseWrapper;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the Swan package manager's request hooks (the host implements them:
 * FacadeSwanAppPmsRequestImpl).
 */
public interface ISwanAppPmsRequest {
    ResponseWrapper executeGetRequestSync(String url, int timeout) throws Exception;

    void buildGetRequest(String url, Map<String, String> headers, Map<String, String> params,
            PmsHttp.PmsHttpCallback callback);

    void buildJsonPostRequest(String url, Map<String, String> headers, Map<String, String> params,
            JSONObject json, PmsHttp.PmsHttpCallback callback);
}
