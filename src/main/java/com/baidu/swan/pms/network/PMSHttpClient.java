/*
 * Sends PMS JSON POST and GET requests with statistics and picks one of three transports for each
 * call. When bdtls is enabled and its SDK is available, a SwanRequestConfig is handed straight to
 * the PMS context. When bdtls is enabled without the SDK, the PMS context calls back into
 * PMSHttpClientCallback with the headers, body and url it wants sent, and a plain stat request is
 * built from those. Otherwise a plain stat request is built from the caller's own arguments. Every
 * path shares the cookie manager and user agent that the static initializer reads once.
 */
package com.baidu.swan.pms.network;

import android.text.TextUtils;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.searchbox.http.request.GetRequest;
import com.baidu.searchbox.http.request.PostByteRequest;
import com.baidu.searchbox.http.request.PostStringRequest;
import com.baidu.swan.network.ISwanNetwork;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.swan.network.manager.SwanHttpManager;
import com.baidu.swan.pms.IPMS;
import com.baidu.swan.pms.PMSConstants;
import com.baidu.swan.pms.PMSRuntime;
import com.baidu.swan.pms.PmsRequestUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONObject;

/** Http client with stat methods for pms. */
@Deprecated
public class PMSHttpClient {

    private static final String TAG = "PMSHttpClient";
    private static final boolean DEBUG = false;
    /**
     * Used both as the OkHttp media type on plain POST builders and as the content type passed to
     * SwanRequestConfig.setBody.
     */
    protected static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";
    /**
     * Read once from the PMS context when the class loads, then attached to every request on all
     * transports.
     */
    protected static CookieManager sCookieManager;
    /**
     * Stays null unless a network singleton exists and framework UA is enabled; builders then skip
     * the user agent, but the SDK config receives the null as is.
     */
    protected static String sUserAgent;

    static {
        sCookieManager = PMSRuntime.getPMSContext().getCookieManager();

        ISwanNetwork singleton = SwanNetworkRuntime.getSwanNetwork();
        if (singleton != null && SwanHttpManager.getDefault().enableFrameworkUa()) {
            sUserAgent = singleton.getUserAgent();
        }
    }

    /**
     * The body must be non-null, because every branch calls body.toString() or sends its string
     * form. The callback receives onStart before any transport is chosen, then result callbacks
     * through executeStat or bdtls.
     */
    @Deprecated
    public static void buildJsonPostRequest(
            final String url,
            final Map<String, String> urlParamMap,
            final Map<String, String> headers,
            JSONObject body,
            final PMSStatResponseCallback<String> callback) {
        // An empty or null url returns silently, without onStart or any other callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (callback != null) {
            callback.onStart();
        }

        IPMS pmsContext = PMSRuntime.getPMSContext();
        if (PMSConstants.isPmsBdtlsEnabled(pmsContext)) {
            if (PMSConstants.isBdtlsSDKEnabled(pmsContext)) {
                SwanRequestConfig config = new SwanRequestConfig();

                // The timeout is taken from the same param map that is merged into the url on the
                // next line.
                PmsRequestUtil.setTimeout(config, urlParamMap);
                config.url = PMSUrlConfig.processUrlWithParams(url, urlParamMap);
                config.setBody(body.toString(), CONTENT_TYPE_JSON);
                // Origin tags 6 and 10 are repeated on the callback and plain POST builders so all
                // three transports report the same source.
                config.requestFrom = 6;
                config.requestSubFrom = 10;
                config.userAgent = sUserAgent;
                config.cookieManager = sCookieManager;

                pmsContext.pmsBdtlsRequest(config, callback);
            } else {
                // Here the bdtls layer receives the JSON string, and startSendRequest later gets
                // back the headers and byte body to send. Those parameters shadow this method's
                // headers and body.
                pmsContext.pmsBdtlsRequest(
                        PMSUrlConfig.processUrlWithParams(url, urlParamMap),
                        body.toString(),
                        new PMSHttpClientCallback() {
                            @Override
                            public void startSendRequest(final Map<String, String> headers,
                                                         final byte[] body, final String httpUrl) {
                                PostByteRequest.PostByteRequestBuilder tempBuilder =
                                        SwanHttpManager.getDefault().postByteRequest();
                                PmsRequestUtil.setTimeout(tempBuilder, urlParamMap);
                                // The url supplied by the bdtls layer is run through
                                // processUrlWithParams again with the caller's param map.
                                tempBuilder.url(PMSUrlConfig.processUrlWithParams(httpUrl, urlParamMap))
                                        .content(body)
                                        .mediaType(MediaType.parse(CONTENT_TYPE_JSON))
                                        .requestFrom(6)
                                        .requestSubFrom(10);

                                // These are the headers chosen by the bdtls layer, not the
                                // caller's headers argument.
                                if (headers != null) {
                                    tempBuilder.addHeaders(headers);
                                }
                                if (!TextUtils.isEmpty(sUserAgent)) {
                                    tempBuilder.userAgent(sUserAgent);
                                }

                                tempBuilder.cookieManager(sCookieManager)
                                        .enableStat(true)
                                        .build()
                                        .executeStat(callback);
                            }

                            @Override
                            public void onFail(IOException exception) {
                                // Only transport setup failures reported by the bdtls layer arrive
                                // here. They are forwarded to the caller's onFail when a callback
                                // is present.
                                if (callback != null) {
                                    callback.onFail(exception);
                                }
                            }
                        });
            }
        } else {
            PostStringRequest.PostStringRequestBuilder tempBuilder =
                    SwanHttpManager.getDefault().postStringRequest();
            PmsRequestUtil.setTimeout(tempBuilder, urlParamMap);
            tempBuilder.url(PMSUrlConfig.processUrlWithParams(url, urlParamMap))
                    .content(body.toString()).mediaType(MediaType.parse(PMSHttpClient.CONTENT_TYPE_JSON))
                    .requestFrom(6)
                    .requestSubFrom(10);

            // X-Bind-Mobile is added only on the plain transport, and before the caller's headers
            // are applied.
            if (PMSConstants.isSupportWifiTrans4g(PMSRuntime.getPMSContext())) {
                tempBuilder.addHeader("X-Bind-Mobile", "2");
            }

            if (headers != null) {
                tempBuilder.addHeaders(headers);
            }
            if (!TextUtils.isEmpty(sUserAgent)) {
                tempBuilder.userAgent(sUserAgent);
            }

            tempBuilder.cookieManager(sCookieManager).enableStat(true).build()
                    .executeStat(callback);
        }
    }

    /**
     * Mirrors buildJsonPostRequest with no body. On the GET paths only requestSubFrom is set on
     * the builders, while the SDK config also sets requestFrom.
     */
    @Deprecated
    public static void buildGetRequest(
            final String url,
            final Map<String, String> urlParamMap,
            final Map<String, String> headers,
            final PMSStatResponseCallback<String> callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (callback != null) {
            callback.onStart();
        }

        IPMS pmsContext = PMSRuntime.getPMSContext();
        if (PMSConstants.isPmsBdtlsEnabled(pmsContext)) {
            // The caller's headers argument is not placed on this config, and no timeout is set
            // from the param map on any GET path.
            if (PMSConstants.isBdtlsSDKEnabled(pmsContext)) {
                SwanRequestConfig config = new SwanRequestConfig();

                config.url = PMSUrlConfig.processUrlWithParams(url, urlParamMap);
                config.requestFrom = 6;
                config.requestSubFrom = 10;
                config.userAgent = sUserAgent;
                config.cookieManager = sCookieManager;

                pmsContext.pmsBdtlsRequest(config, callback);
            } else {
                // A null body marks this as a GET for the bdtls layer, which then supplies the
                // headers and url through startSendRequest.
                pmsContext.pmsBdtlsRequest(PMSUrlConfig.processUrlWithParams(url, urlParamMap), null,
                        new PMSHttpClientCallback() {
                            @Override
                            public void startSendRequest(final Map<String, String> headers,
                                                         final byte[] body, final String httpUrl) {
                                GetRequest.GetRequestBuilder tempBuilder =
                                        SwanHttpManager.getDefault().getRequest();
                                tempBuilder.url(PMSUrlConfig.processUrlWithParams(httpUrl, urlParamMap))
                                        .requestSubFrom(10);

                                if (!TextUtils.isEmpty(sUserAgent)) {
                                    tempBuilder.userAgent(sUserAgent);
                                }
                                // These headers come from the bdtls layer, because this parameter
                                // shadows the method argument.
                                if (headers != null) {
                                    tempBuilder.addHeaders(headers);
                                }

                                tempBuilder.cookieManager(sCookieManager).enableStat(true).build()
                                        .executeStat(callback);
                            }

                            @Override
                            public void onFail(IOException exception) {
                                if (callback != null) {
                                    callback.onFail(exception);
                                }
                            }
                        });
            }
        } else {
            // This is the plain transport, used when bdtls is disabled. Here the caller's own
            // headers are added after the user agent and the X-Bind-Mobile header.
            GetRequest.GetRequestBuilder tempBuilder = SwanHttpManager.getDefault().getRequest();
            tempBuilder.url(PMSUrlConfig.processUrlWithParams(url, urlParamMap))
                    .requestSubFrom(10);

            if (!TextUtils.isEmpty(sUserAgent)) {
                tempBuilder.userAgent(sUserAgent);
            }

            if (PMSConstants.isSupportWifiTrans4g(PMSRuntime.getPMSContext())) {
                tempBuilder.addHeader("X-Bind-Mobile", "2");
            }

            if (headers != null) {
                tempBuilder.addHeaders(headers);
            }

            // enableStat together with executeStat makes the request report its timing stats to
            // the PMSStatResponseCallback, as on every other path.
            tempBuilder.cookieManager(sCookieManager).enableStat(true).build()
                    .executeStat(callback);
        }
    }

    /**
     * Callback that receives the headers, body and url for the actual http request.
     */
    public interface PMSHttpClientCallback {
        /**
         * Sends the actual http request.
         *
         * @param headers extra http request headers
         * @param body extra http post body
         * @param httpUrl http request url
         */
        void startSendRequest(Map<String, String> headers, byte[] body, String httpUrl);

        /**
         * This method will be invoked when something goes wrong.
         *
         * @param exception IOException
         */
        void onFail(IOException exception);
    }
}
