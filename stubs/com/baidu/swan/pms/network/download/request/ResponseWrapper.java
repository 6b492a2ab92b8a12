package com.baidu.swan.pms.network.download.request;

import java.io.Closeable;

import okhttp3.Response;

/**
 * Stand-in for the Swan package manager's HTTP response: status code and body; closing ends it.
 */
public class ResponseWrapper implements Closeable {

    private final Response mResponse;

    public ResponseWrapper(Response response) {
        mResponse = response;
    }

    public int code() {
        return mResponse.code();
    }

    public ResponseBodyWrapper body() {
        return mResponse.body() == null ? null : new ResponseBodyWrapper(mResponse.body());
    }

    @Override
    public void close() {
        mResponse.close();
    }
}
