package com.baidu.searchbox.http.callback;

import okhttp3.Response;

/**
 * Stand-in for the Baidu HTTP library's response callback: parse, then success or failure.
 */
public abstract class ResponseCallback<T> {

    public abstract T parseResponse(Response response, int statusCode) throws Exception;

    public abstract void onSuccess(T result, int statusCode);

    public abstract void onFail(Exception e);
}
