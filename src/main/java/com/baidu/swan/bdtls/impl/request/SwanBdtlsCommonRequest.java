/*
 * Sends an app's HTTP request through the bdtls layer and hands the result back to the app's
 * callback. request(config, callback) copies the config into fields, turns the body into bytes,
 * picks GET or POST and passes the bytes to the inherited executeAsync. The overriding
 * request(byte[]) builds the HTTP call in getBdtlsRequest and parses the reply, relying on the
 * base-class fields isBdtlsRequest and responseStatusCode. A server "recovery" answer or a failed
 * bdtls reply replays the whole request from the stored fields. Recovery attempts are counted in
 * the shared session params, and bdtls failures are counted in mRetryCount.
 */
package com.baidu.swan.bdtls.impl.request;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.baidu.searchbox.http.callback.ResponseCallback;
import com.baidu.searchbox.http.request.HttpRequest;
import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.searchbox.http.request.PostByteRequest;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.bdtls.impl.SwanBdtlsConfig;
import com.baidu.swan.bdtls.impl.SwanBdtlsSessionController;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.swan.network.config.SwanNetworkConfig;
import com.baidu.swan.network.manager.SwanHttpManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Common request sent over the bdtls protocol, header key: Bdtls
 */
public class SwanBdtlsCommonRequest<T> extends BdtlsRequest {
    private static final boolean DEBUG = SwanBdtlsConfig.DEBUG;
    private static final String TAG = "BdtlsCommonRequest";
    /**
     * With the post-increment test in onSuccess, counts 0, 1 and 2 each trigger a retry, so a
     * bdtls failure is retried three times (four attempts in all) before the app sees onFail.
     */
    private static final int MAX_RETRY_COUNT = 3;// max retry count
    /**
     * Lives on the request object across replays and is set back to 0 after a success or after the
     * final failure, so the object can be reused.
     */
    private int mRetryCount;// record count of retry

    private String mAppRequestUrl = null;// appRequestUrl

    private SwanNetworkConfig mNetworkConfig = new SwanNetworkConfig();

    private Map<String, String> mHeaders = new HashMap<>();
    private Map<String, String> mQueryParams = new HashMap<>();
    /**
     * Defaults only; request(config) overwrites both request-from values on every call.
     */
    private int mRequestFrom = 6;
    private int mRequestSubFrom = 0;
    private Object mTag;
    private boolean mIsAddUa = false;
    private boolean mIsAddCookie = false;
    /**
     * Only assigned when the config sets a timeout, so otherwise it keeps its earlier value (null
     * at first) and getBdtlsRequest falls back to the default timeouts.
     */
    private SwanNetworkConfig.TimeoutData mTimeoutData;
    private String mMediaType;

    private byte[] mAppRequestBody = null;// appRequestBody

    private ResponseCallback<T> mAppRequestCallback = null;// appRequestCallback

    /**
     * Stores everything needed to replay the call, because retries and recovery call the private
     * request(), which re-enters here with the same config and callback.
     */
    public void request(SwanNetworkConfig networkConfig, ResponseCallback<T> callback) {
        mNetworkConfig = networkConfig;
        mAppRequestCallback = callback;
        mAppRequestUrl = networkConfig.url;

        // An empty URL fails at once, before any field other than the config, callback and URL is
        // updated.
        if (TextUtils.isEmpty(mAppRequestUrl)) {// request url is null
            if (mAppRequestCallback != null) {
                mAppRequestCallback.onFail(new Exception("request url is null"));
            }
            return;
        }

        // A null map in the config keeps the previous map, which starts as an empty HashMap.
        if (networkConfig.queryParams != null) {
            mQueryParams = networkConfig.queryParams;
        }
        if (networkConfig.headers != null) {
            mHeaders = networkConfig.headers;
        }
        mRequestFrom = networkConfig.requestFrom;
        mRequestSubFrom = networkConfig.requestSubFrom;
        mTag = networkConfig.tag;
        mIsAddCookie = networkConfig.isAddCookie;
        mIsAddUa = networkConfig.isAddUa;
        if (networkConfig.setTimeout) {
            mTimeoutData = networkConfig.getTimeoutData();
        }

        mMediaType = networkConfig.mediaType;

        // The body is serialized to bytes on every call, including retries. The result is null
        // when there is no body, which is sent as GET, or when writing it throws, which fails.
        mAppRequestBody = transRequestBodyToStream(networkConfig.requestBody);
        if (mAppRequestBody == null && networkConfig.requestBody != null) {
            if (mAppRequestCallback != null) {
                mAppRequestCallback.onFail(new IOException("request body write fail"));
            }
            return;
        }
        if (mAppRequestBody == null) {
            method("GET");
        } else {
            method("POST");

            // use content-type in networkConfig.requestBody
            if (TextUtils.isEmpty(mMediaType)) {
                MediaType mtype = networkConfig.requestBody.contentType();
                if (mtype != null) {
                    mMediaType = mtype.toString();
                }
            }
        }

        executeAsync(mAppRequestBody);
    }

    /**
     * Replays the stored config, which re-serializes the body and resets the method, so a retry is
     * built exactly like the first attempt.
     */
    private void request() {
        request(mNetworkConfig, mAppRequestCallback);
    }

    @Override
    public void request(byte[] body) {
        // Override of the base request hook; body is the byte array the base class passes in,
        // which for GET is also what gets Base64-encoded into the Bdtls header.
        HttpRequest request = getBdtlsRequest(body);

        request.executeAsync(
                new ResponseCallback<byte[]>() {
                    private T appResponseData;// appResponseData

                    @Override
                    public byte[] parseResponse(Response response, int id)
                            throws Exception {
                        Headers headers = response.headers();
                        // A "Bdtls: recovery" header resets the session status code to 0 and
                        // returns the bytes of "recovery" as a marker that onSuccess compares
                        // against; the body is not read.
                        String recovery = headers.get("Bdtls");
                        if (headers != null && TextUtils.equals(recovery, "recovery")) {
                            SwanBdtlsSessionController.getInstance().getSessionParams().setSessionStatusCode(0);
                            return "recovery".getBytes();
                        }
                        // The non-bdtls path returns this empty array, because there the app
                        // callback parses the raw response itself.
                        byte[] data = new byte[0];
                        if (isBdtlsRequest) {// bdtls progress if support
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                data = processResponseStream(responseBody.bytes());

                                if (DEBUG) {
                                    Log.d(TAG, "BdtlsCommonRequest: parseResponse , size: " + (data == null ? 0 : data.length));
                                }

                                // Only a status of 1 re-wraps the processed bytes with the
                                // original content type so the app's parser sees plain data.
                                // Otherwise appResponseData stays null and onSuccess retries.
                                if (responseStatusCode == 1) {// if bdtls response is ok
                                    // convert to common response
                                    ResponseBody body = ResponseBody.create(responseBody.contentType(), data);
                                    response = response.newBuilder().body(body).build();

                                    if (mAppRequestCallback != null) {
                                        appResponseData = mAppRequestCallback.parseResponse(response, id);
                                    }
                                }
                            }
                        } else {// not bdtls progress
                            // parse response data for app's requirement
                            if (mAppRequestCallback != null) {
                                appResponseData = mAppRequestCallback.parseResponse(response, id);
                            }
                        }

                        return data;
                    }

                    @Override
                    public void onSuccess(byte[] data, int statusCode) {
                        if (DEBUG) {
                            Log.d(TAG, "BdtlsCommonRequest: onSuccess, data size: " + (data == null ? 0 : data.length));
                        }
                        // Matches the marker from parseResponse. Each recovery increments the
                        // session's recovery count and forces bdtls on before replaying. Any
                        // non-recovery reply resets the count at the next step, so canRecovery
                        // limits only consecutive recoveries.
                        if (Arrays.equals(data, "recovery".getBytes())) {
                            if (SwanBdtlsSessionController.getInstance().getSessionParams().canRecovery()) {
                                SwanBdtlsSessionController.getInstance().getSessionParams().addRecoveryCount();
                                setBdtlsRequest(true);
                                SwanBdtlsCommonRequest.this.request();
                            } else {
                                SwanAppLog.w(TAG, "BdtlsCommonRequest: request onFail, msg: Exceeded the limit of continuous downgrade");
                                mAppRequestCallback.onFail(new Exception("Exceeded the limit of continuous downgrade"));
                            }
                            return;
                        }
                        SwanBdtlsSessionController.getInstance().getSessionParams().resetRecoveryCount();
                        if (isBdtlsRequest) {// bdtls progress
                            if (responseStatusCode == 1) {
                                if (mAppRequestCallback != null) {
                                    mAppRequestCallback.onSuccess(appResponseData, statusCode);
                                }

                                mRetryCount = 0;
                            } else {// bdtls fail
                                // Trace: the first failure tests 0<3 and retries (count becomes
                                // 1), and so do the second and third. The fourth tests 3<3,
                                // reports onFail and resets the count to 0.
                                if (mRetryCount++ < MAX_RETRY_COUNT) {// retry count < the max count, still retry
                                    SwanBdtlsCommonRequest.this.request();
                                } else {
                                    SwanAppLog.w(TAG, "BdtlsCommonRequest: request onFail: " + appResponseData);
                                    mAppRequestCallback.onFail(new IOException("request fail : " + appResponseData));

                                    mRetryCount = 0;
                                }
                            }
                        } else {
                            // not bdtls progress
                            if (mAppRequestCallback != null) {
                                mAppRequestCallback.onSuccess(appResponseData, statusCode);

                                mRetryCount = 0;
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Transport failures go straight to the app without using the retry
                        // counter.
                        SwanAppLog.w(TAG, "BdtlsCommonRequest: request onFail, msg: " + e.getMessage());

                        if (mAppRequestCallback != null) {
                            mAppRequestCallback.onFail(e);
                        }
                    }
                });
    }

    /**
     * GET sends no body, so any bdtls payload rides in the header; POST sends the bytes as content
     * with the resolved media type.
     */
    private HttpRequest<?> getBdtlsRequest(byte[] body) {
        boolean isGet = TextUtils.equals(getMethod(), "GET");

        HttpRequestBuilder builder = null;

        if (isGet) {
            builder = SwanHttpManager.getDefault().getRequest();
        } else {
            PostByteRequest.PostByteRequestBuilder postBuilder = SwanHttpManager.getDefault().postByteRequest();
            postBuilder.mediaType(TextUtils.isEmpty(mMediaType) ? "application/json" : mMediaType);
            postBuilder.content(body);
            builder = postBuilder;
        }

        String url = SwanAppUrlUtils.addParam(mAppRequestUrl, mQueryParams);
        if (DEBUG) {
            Log.d(TAG, "BdtlsCommonRequest: begin request, url: " + url);
        }

        // Copies the headers because mHeaders may be the config's own map, and adding the Bdtls
        // header must not change it between retries.
        Map<String, String> headers = new HashMap<>(mHeaders);

        // when GET, the request body is carried in the header
        if (isBdtlsRequest) {
            // For GET the header carries the payload as single-line Base64; for POST the value
            // "Bdtls" only marks the request as bdtls.
            headers.put("Bdtls", isGet ? Base64.encodeToString(body, Base64.NO_WRAP) : "Bdtls");
        }

        if (mTag != null) {
            builder.tag(mTag);
        }
        if (mIsAddUa) {
            builder.userAgent(SwanNetworkRuntime.getSwanNetwork().getUserAgent());
        }
        if (mIsAddCookie) {
            builder.cookieManager(SwanNetworkRuntime.getSwanNetwork().getCookieManager());
        }
        if (mTimeoutData == null) {
            SwanHttpManager.getDefault().setNetworkTimeout(builder);
        } else {
            SwanHttpManager.getDefault().setNetworkTimeoutWithTimeoutData(builder, mTimeoutData);
        }

        return builder.url(url).headers(headers).requestFrom(mRequestFrom).requestSubFrom(mRequestSubFrom).build();
    }

    /**
     * Returns null for a null body or a failed write. The caller sends GET for a null body and
     * fails on a failed write.
     */
    private byte[] transRequestBodyToStream(RequestBody body) {
        if (body == null) {
            return null;
        }

        // writeTo fills an okio Buffer, and readByteArray drains it into one array. An empty body
        // gives a zero-length array, not null, so it is still sent as POST.
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            return buffer.readByteArray();
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
            }

            return null;
        }
    }

    @Override
    public void onRequestError(int statusCode) {
        SwanAppLog.w(TAG, "BdtlsCommonRequest: before request onFail, status code: " + statusCode);

        if (mAppRequestCallback != null) {
            mAppRequestCallback.onFail(new Exception("request error code : " + statusCode));
        }
    }

    @Override
    public void onFail(IOException e) {
        SwanAppLog.w(TAG, "BdtlsCommonRequest: before request onFail, msg: " + e.getMessage());

        if (mAppRequestCallback != null) {
            mAppRequestCallback.onFail(e);
        }
    }
}
