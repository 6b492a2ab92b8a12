package com.baidu.searchbox.http.callback;

import com.baidu.searchbox.http.statistics.NetworkStatRecord;

import okhttp3.Response;

/**
 * Stand-in for the Baidu HTTP library's response callback with network statistics.
 */
public abstract class StatResponseCallback<T> {

    public abstract T parseResponse(Response response, int statusCode, NetworkStatRecord record) throws Exception;

    public abstract void onSuccess(T result, int statusCode);

    public abstract void onFail(Exception e);
}
