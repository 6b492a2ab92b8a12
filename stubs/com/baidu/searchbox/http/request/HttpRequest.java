package com.baidu.searchbox.http.request;

import com.baidu.searchbox.http.callback.ResponseCallback;
import com.baidu.searchbox.http.callback.StatResponseCallback;
import com.baidu.searchbox.http.statistics.NetworkStatRecord;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the Baidu HTTP library's built request: an OkHttp request run on the manager's
 * client (its timeouts applied), answering a ResponseCallback.
 */
public class HttpRequest<B extends HttpRequestBuilder<B>> {

    private final HttpRequestBuilder<?> mBuilder;
    private final Request mRequest;

    HttpRequest(HttpRequestBuilder<?> builder) {
        mBuilder = builder;
        Request.Builder rb = new Request.Builder().url(builder.url).tag(builder.tag);
        for (Map.Entry<String, String> h : builder.headers.entrySet()) {
            rb.header(h.getKey(), h.getValue());
        }
        if (builder.cookieManager != null) {
            String cookie = builder.cookieManager.getCookie(builder.url);
            if (cookie != null && !cookie.isEmpty()) {
                rb.header("Cookie", cookie);
            }
        }
        RequestBody body = builder.body;
        boolean needsBody = "POST".equals(builder.method) || "PUT".equals(builder.method);
        if (body == null && needsBody) {
            body = RequestBody.create(null, new byte[0]);
        }
        rb.method(builder.method, "GET".equals(builder.method) || "HEAD".equals(builder.method) ? null : body);
        mRequest = rb.build();
    }

    /** The OkHttp request this one sends. */
    public Request getOkRequest() {
        return mRequest;
    }

    /** Sends the request; a null callback ignores the outcome. */
    public void executeAsync(ResponseCallback<?> callback) {
        enqueue(callback);
    }

    private <T> void enqueue(final ResponseCallback<T> callback) {
        client().newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFail(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (callback == null) {
                    response.close();
                    return;
                }
                try {
                    int code = response.code();
                    callback.onSuccess(callback.parseResponse(response, code), code);
                } catch (Exception e) {
                    callback.onFail(e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** As executeAsync; no statistics are collected here. */
    public void executeStat(ResponseCallback<?> callback) {
        enqueue(callback);
    }

    /** As executeAsync, the parse also given an (empty) statistics record. */
    public <T> void executeStat(final StatResponseCallback<T> callback) {
        client().newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    int code = response.code();
                    callback.onSuccess(callback.parseResponse(response, code, new NetworkStatRecord()), code);
                } catch (Exception e) {
                    callback.onFail(e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Runs the request on the calling thread. */
    public Response executeSync() throws IOException {
        return client().newCall(mRequest).execute();
    }

    private OkHttpClient client() {
        OkHttpClient.Builder b = mBuilder.manager.getOkHttpClient().newBuilder();
        if (mBuilder.connectionTimeout > 0) {
            b.connectTimeout(mBuilder.connectionTimeout, TimeUnit.MILLISECONDS);
        }
        if (mBuilder.readTimeout > 0) {
            b.readTimeout(mBuilder.readTimeout, TimeUnit.MILLISECONDS);
        }
        if (mBuilder.writeTimeout > 0) {
            b.writeTimeout(mBuilder.writeTimeout, TimeUnit.MILLISECONDS);
        }
        return b.build();
    }
}
