/*
 * Describes one request as public mutable fields that BdtlsHttpManager and BdtlsNetworkFactory
 * read while building it; fields left at their defaults are skipped there.
 */
package com.baidu.swan.bdtls.open.network;

import android.text.TextUtils;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.swan.bdtls.open.callback.BdtlsCommonResponseCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BdtlsNetworkConfig {

    public String url;
    public RequestBody requestBody;
    /**
     * Matched case-sensitively by the factory; any value it does not recognise produces a GET
     * request.
     */
    public String method = "GET";
    public BdtlsCommonResponseCallback responseCallback;
    public Map<String, String> headers = new HashMap<>();

    /**
     * -1 means unset, and setNetworkConfig forwards only other values.
     */
    public int requestFrom = -1;
    public int requestSubFrom = -1;
    public Object tag;
    public String userAgent;
    public CookieManager cookieManager;
    public TimeoutData mTimeoutData;

    public BdtlsNetworkConfig() {
    }

    public BdtlsNetworkConfig(String url, BdtlsCommonResponseCallback responseCallback) {
        this.url = url;
        this.responseCallback = responseCallback;
    }

    public BdtlsNetworkConfig(String url, RequestBody requestBody, BdtlsCommonResponseCallback responseCallback) {
        this.url = url;
        this.requestBody = requestBody;
        this.responseCallback = responseCallback;
    }

    /**
     * An empty or unparseable content type falls back to application/json. Null or empty content
     * yields a zero-length body with no media type at all, so ("text/plain", new byte[0]) carries
     * no content type.
     */
    public static RequestBody createRequestBody(String contentType, byte[] content) {
        MediaType mediaType = null;
        if (!TextUtils.isEmpty(contentType)) {
            mediaType = MediaType.parse(contentType);
        }
        if (mediaType == null) {
            mediaType = MediaType.parse("application/json");
        }
        if (content != null && content.length > 0) {
            return RequestBody.create(mediaType, content);
        } else {
            return RequestBody.create((MediaType) null, new byte[0]);
        }
    }

    /**
     * Replaces any earlier timeout data. Non-positive values are later ignored, which leaves that
     * timeout at the builder's default.
     */
    public BdtlsNetworkConfig timeout(int connectionTimeoutMs, int readTimeoutMs, int writeTimeoutMs) {
        mTimeoutData = new TimeoutData();
        mTimeoutData.connectionTimeoutMs = connectionTimeoutMs;
        mTimeoutData.readTimeoutMs = readTimeoutMs;
        mTimeoutData.writeTimeoutMs = writeTimeoutMs;
        return this;
    }

    public static class TimeoutData {
        /**
         * Marks a timeout as not set; being negative, it fails the positive check in
         * setNetworkTimeout.
         */
        private final static int NONE_MS = -1;

        public int connectionTimeoutMs = NONE_MS;
        public int readTimeoutMs = NONE_MS;
        public int writeTimeoutMs = NONE_MS;
    }

    public TimeoutData getTimeoutData() {
        return mTimeoutData;
    }

}
