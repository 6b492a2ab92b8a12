package com.baidu.swan.apps.lightframe.prefetch;

/** Stands in for the Swan runtime's prefetched response: status code, body (JSON or text), request start time and url. */
public class ResponseData {
    public final int code;
    public final Object data;
    public final long timestamp;
    public final String url;

    public ResponseData(int code, Object data, long timestamp, String url) {
        this.code = code;
        this.data = data;
        this.timestamp = timestamp;
        this.url = url;
    }
}
