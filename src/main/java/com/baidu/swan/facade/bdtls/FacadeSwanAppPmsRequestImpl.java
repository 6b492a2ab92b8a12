/*
 * Routes PMS network requests through PMSHttpClient, choosing the response callback wrapper from
 * two flags read from the PMS context. When bdtls is enabled, the SDK flag picks
 * BdtlsResponseCallbackWrapper or PmsBdtlsResponseCallbackWrapper; otherwise the plain
 * PmsResponseCallbackWrapper wraps the caller's callback. Synchronous GETs skip this choice and go
 * straight to PMSGetRequestManager.
 */
package com.baidu.swan.facade.bdtls;

import com.baidu.swan.bdtls.impl.callback.PmsBdtlsResponseCallbackWrapper;
import com.baidu.swan.bdtls.impl.open.BdtlsResponseCallbackWrapper;
import com.baidu.swan.pms.PMSConstants;
import com.baidu.swan.pms.PMSRuntime;
import com.baidu.swan.pms.network.PMSHttpClient;
import com.baidu.swan.pms.network.PmsHttp;
import com.baidu.swan.pms.network.PmsResponseCallbackWrapper;
import com.baidu.swan.pms.network.download.request.PMSGetRequestManager;
import com.baidu.swan.pms.network.download.request.ResponseWrapper;
import com.baidu.swan.pms.network.ioc.ISwanAppPmsRequest;

import java.util.Map;

import org.json.JSONObject;

public class FacadeSwanAppPmsRequestImpl implements ISwanAppPmsRequest {

    @Override
    public ResponseWrapper executeGetRequestSync(String url, int timeout) throws Exception {
        // This synchronous path ignores the bdtls flags entirely.
        return PMSGetRequestManager.executeGetRequestSync(url, timeout);
    }

    @Override
    public void buildGetRequest(String url, Map<String, String> headers, Map<String, String> parmars, PmsHttp.PmsHttpCallback callback) {
        // Flags are read on each call, so a changed setting applies from the next request.
        if (PMSConstants.isPmsBdtlsEnabled(PMSRuntime.getPMSContext())) {
            if (PMSConstants.isBdtlsSDKEnabled(PMSRuntime.getPMSContext())) {
                PMSHttpClient.buildGetRequest(url, headers, parmars, new BdtlsResponseCallbackWrapper(callback));
            } else {
                PMSHttpClient.buildGetRequest(url, headers, parmars, new PmsBdtlsResponseCallbackWrapper(callback));
            }
        } else {
            PMSHttpClient.buildGetRequest(url, headers, parmars, new PmsResponseCallbackWrapper(callback));
        }
    }

    @Override
    public void buildJsonPostRequest(String url, Map<String, String> headers, Map<String, String> parmars,
                                     JSONObject josn, PmsHttp.PmsHttpCallback callback) {
        // Same wrapper choice as the GET path, with the JSON body passed through unchanged.
        if (PMSConstants.isPmsBdtlsEnabled(PMSRuntime.getPMSContext())) {
            if (PMSConstants.isBdtlsSDKEnabled(PMSRuntime.getPMSContext())) {
                PMSHttpClient.buildJsonPostRequest(url, headers, parmars, josn, new BdtlsResponseCallbackWrapper(callback));
            } else {
                PMSHttpClient.buildJsonPostRequest(url, headers, parmars, josn, new PmsBdtlsResponseCallbackWrapper(callback));
            }
        } else {
            PMSHttpClient.buildJsonPostRequest(url, headers, parmars, josn, new PmsResponseCallbackWrapper(callback));
        }
    }
}
