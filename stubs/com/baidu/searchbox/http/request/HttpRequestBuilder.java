package com.baidu.searchbox.http.request;

import com.baidu.searchbox.http.HttpManager;
import com.baidu.searchbox.http.cookie.CookieManager;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Stand-in for the Baidu HTTP library's request builder: collects what the request needs and
 * builds an HttpRequest on its manager's client.
 */
public abstract class HttpRequestBuilder<T extends HttpRequestBuilder<T>> {

    final HttpManager manager;
    final String method;
    String url;
    final Map<String, String> headers = new LinkedHashMap<>();
    RequestBody body;
    Object tag;
    int requestFrom;
    int requestSubFrom;
    int connectionTimeout;
    int readTimeout;
    int writeTimeout;
    boolean enableStat;
    CookieManager cookieManager;

    protected HttpRequestBuilder(HttpManager manager, String method) {
        this.manager = manager;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T url(okhttp3.HttpUrl url) {
        this.url = url.toString();
        return self();
    }

    public T addHeader(String name, String value) {
        headers.put(name, value);
        return self();
    }

    public T addHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
        return self();
    }

    public T headers(Map<String, String> headers) {
        this.headers.putAll(headers);
        return self();
    }

    public T userAgent(String userAgent) {
        headers.put("User-Agent", userAgent);
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T requestFrom(int from) {
        requestFrom = from;
        return self();
    }

    public T requestSubFrom(int subFrom) {
        requestSubFrom = subFrom;
        return self();
    }

    public T connectionTimeout(int ms) {
        connectionTimeout = ms;
        return self();
    }

    public T readTimeout(int ms) {
        readTimeout = ms;
        return self();
    }

    public T writeTimeout(int ms) {
        writeTimeout = ms;
        return self();
    }

    /** Sets one header, replacing any of that name. */
    public T setHeader(String name, String value) {
        return addHeader(name, value);
    }

    public T enableStat(boolean enable) {
        enableStat = enable;
        return self();
    }

    public T cookieManager(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
        return self();
    }

    public HttpRequest<T> build() {
        return new HttpRequest<>(this);
    }

    /** A builder of one method with no extras. */
    public static class Simple extends HttpRequestBuilder<Simple> {
        public Simple(HttpManager manager, String method) {
            super(manager, method);
        }
    }
}
