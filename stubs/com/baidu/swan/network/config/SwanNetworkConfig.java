/*
 * A config starts as a GET with requestFrom 6. The three-argument constructor makes a POST, and
 * setTimeoutData sets the setTimeout flag to whether the data is non-null.
 */
package com.baidu.swan.network.config;

import com.baidu.searchbox.http.callback.ResponseCallback;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Stand-in for the Swan network library's request config: URL, method, body, headers, query,
 * flags and the response callback.
 */
public class SwanNetworkConfig {

    public String url;
    public String method = "GET";
    public RequestBody requestBody;
    public String mediaType;
    public Map<String, String> headers;
    public Map<String, String> queryParams;
    public int requestFrom = 6;
    public int requestSubFrom;
    public Object tag;
    public boolean isAddCookie;
    public boolean isAddUa;
    public boolean setTimeout;
    public ResponseCallback<?> responseCallback;
    private TimeoutData mTimeoutData;

    public SwanNetworkConfig() {
    }

    public SwanNetworkConfig(String url, ResponseCallback<?> callback) {
        this.url = url;
        this.responseCallback = callback;
    }

    public SwanNetworkConfig(String url, RequestBody requestBody, ResponseCallback<?> callback) {
        this(url, callback);
        this.requestBody = requestBody;
        this.method = "POST";
    }

    public TimeoutData getTimeoutData() {
        return mTimeoutData;
    }

    public void setTimeoutData(TimeoutData data) {
        mTimeoutData = data;
        setTimeout = data != null;
    }

    /** Timeouts in milliseconds; 0 keeps the client's. */
    public static class TimeoutData {
        public int connectionTimeoutMs;
        public int readTimeoutMs;
        public int writeTimeoutMs;
    }
}
