package com.baidu.searchbox.http.request;

import com.baidu.searchbox.http.HttpManager;

import okhttp3.RequestBody;

/**
 * Stand-in for the Baidu HTTP library's builder of requests that carry a body.
 */
public abstract class HttpCommonRequestBuilder<T extends HttpCommonRequestBuilder<T>> extends HttpRequestBuilder<T> {

    protected HttpCommonRequestBuilder(HttpManager manager, String method) {
        super(manager, method);
    }

    @SuppressWarnings("unchecked")
    public T requestBody(RequestBody body) {
        this.body = body;
        return (T) this;
    }

    /** A body builder of one method with no extras. */
    public static class Simple extends HttpCommonRequestBuilder<Simple> {
        public Simple(HttpManager manager, String method) {
            super(manager, method);
        }
    }
}
