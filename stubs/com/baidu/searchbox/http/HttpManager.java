package com.baidu.searchbox.http;

import android.content.Context;

import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.searchbox.http.request.HttpRequestBuilder;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the Baidu HTTP library's manager: an OkHttp client and request builders by method.
 */
public class HttpManager {

    private final Context mContext;
    private OkHttpClient mClient;
    private Object mNetworkStat;

    public HttpManager(Context context) {
        mContext = context;
    }

    protected OkHttpClient initClient() {
        return new OkHttpClient();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            mClient = initClient();
        }
        return mClient;
    }

    public void setNetworkStat(Object networkStat) {
        mNetworkStat = networkStat;
    }

    public HttpRequestBuilder<?> getRequest() {
        return new HttpRequestBuilder.Simple(this, "GET");
    }

    public HttpRequestBuilder<?> headerRequest() {
        return new HttpRequestBuilder.Simple(this, "HEAD");
    }

    public HttpCommonRequestBuilder<?> postRequest() {
        return new HttpCommonRequestBuilder.Simple(this, "POST");
    }

    public HttpRequestBuilder<?> postFormRequest() {
        return new HttpCommonRequestBuilder.Simple(this, "POST");
    }

    public HttpRequestBuilder<?> postStringRequest() {
        return new HttpCommonRequestBuilder.Simple(this, "POST");
    }

    public HttpCommonRequestBuilder<?> putRequest() {
        return new HttpCommonRequestBuilder.Simple(this, "PUT");
    }

    public HttpCommonRequestBuilder<?> deleteRequest() {
        return new HttpCommonRequestBuilder.Simple(this, "DELETE");
    }
}
