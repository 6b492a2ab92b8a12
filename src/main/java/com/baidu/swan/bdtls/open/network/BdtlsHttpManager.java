/*
 * Sends asynchronous HTTP requests described by a BdtlsNetworkConfig through one shared manager.
 * Both request and requestStat first check the config and make sure a callback exists. They then
 * reject URLs that OkHttp cannot parse and ask BdtlsNetworkFactory for a builder matching the
 * config's method. Next, setNetworkConfig copies the URL, headers, timeouts and other options onto
 * that builder before it is executed asynchronously; requestStat also turns on statistics. The
 * builder factory methods hand out builders bound to this manager.
 */
package com.baidu.swan.bdtls.open.network;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.http.HttpManager;
import com.baidu.searchbox.http.HttpRuntime;
import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.searchbox.http.statistics.NetworkStatRecord;
import com.baidu.swan.bdtls.open.callback.BdtlsCommonResponseCallback;
import com.baidu.swan.bdtls.open.network.builder.ConnectRequestBuilder;
import com.baidu.swan.bdtls.open.network.builder.DeleteRequestBuilder;
import com.baidu.swan.bdtls.open.network.builder.GetRequestBuilder;
import com.baidu.swan.bdtls.open.network.builder.HeadRequestBuilder;
import com.baidu.swan.bdtls.open.network.builder.OptionsRequestBuilder;
import com.baidu.swan.bdtls.open.network.builder.PostBodyRequestBuilder;
import com.baidu.swan.bdtls.open.network.builder.PostFormRequestBuilder;
import com.baidu.swan.bdtls.open.network.builder.PostStringRequestBuilder;
import com.baidu.swan.bdtls.open.network.builder.PutBodyRequestBuilder;
import com.baidu.swan.bdtls.open.network.builder.TraceRequestBuilder;
import com.baidu.swan.bdtls.open.request.BdtlsCommonRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class BdtlsHttpManager extends HttpManager {

    private static final boolean DEBUG = false;
    private static final String TAG = "BdtlsHttpManager";

    /**
     * Lazily created single instance. It is volatile so that the unlocked read in getDefault sees
     * a fully built manager, network stat included.
     */
    private static volatile BdtlsHttpManager sBdtlsHttpManager = null;

    private BdtlsHttpManager() {
        super(AppRuntime.getAppContext());
    }

    public static BdtlsHttpManager getDefault() {
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // and the inner check stops two racing threads from both constructing a manager.
        if (sBdtlsHttpManager == null) {
            synchronized (BdtlsHttpManager.class) {
                if (sBdtlsHttpManager == null) {
                    BdtlsHttpManager manager = new BdtlsHttpManager();
                    // The network stat is attached before the instance is published to the field,
                    // so no caller can obtain the manager without it.
                    manager.setNetworkStat(HttpRuntime.getHttpContext().getNewNetworkStat());
                    sBdtlsHttpManager = manager;
                }
            }
        }
        return sBdtlsHttpManager;
    }

    // 暂不使用 context，直接返回默认实例
    public static BdtlsHttpManager getDefault(Context context) {
        return getDefault();
    }

    @Override
    protected OkHttpClient initClient() {
        return super.initClient();
    }

    public void request(BdtlsNetworkConfig requestConfig) {
        if (requestConfig == null) {
            return;
        }
        // When no callback is given, a default one that discards every result is filled in. This
        // gives the onFail call and the async execution below a target. It also writes into the
        // caller's config object.
        if (requestConfig.responseCallback == null) {
            requestConfig.responseCallback = getResponseCallback();
        }
        if (isInvalid(requestConfig.url)) {
            requestConfig.responseCallback.onFail(new Exception("url is invalid"));
            return;
        }
        // The factory is called without a manager, so it falls back to getDefault(). Because the
        // constructor is private, that is this same singleton.
        HttpRequestBuilder httpRequestBuilder = BdtlsNetworkFactory.getRequestBuilder(requestConfig);
        setNetworkConfig(httpRequestBuilder, requestConfig);
        httpRequestBuilder.build().executeAsync(requestConfig.responseCallback);
    }

    public void requestStat(BdtlsNetworkConfig requestConfig) {
        if (requestConfig == null) {
            return;
        }
        if (requestConfig.responseCallback == null) {
            requestConfig.responseCallback = getResponseCallback();
        }
        if (isInvalid(requestConfig.url)) {
            requestConfig.responseCallback.onFail(new Exception("url is invalid"));
            return;
        }
        HttpRequestBuilder httpRequestBuilder = BdtlsNetworkFactory.getRequestBuilder(requestConfig);
        setNetworkConfig(httpRequestBuilder, requestConfig);
        // Validation and setup are the same as in request; only the last step differs, enabling
        // statistics on the builder and running it with executeStat instead of executeAsync.
        httpRequestBuilder.enableStat(true).build().executeStat(requestConfig.responseCallback);
    }

    public OkHttpClient.Builder getOkHttpClientBuilder() {
        // newBuilder starts from this manager's client settings, and in OkHttp it shares the
        // client's connection pool and dispatcher. Callers can therefore derive an adjusted client
        // without building one from scratch.
        return getOkHttpClient().newBuilder();
    }

    @Override
    public GetRequestBuilder getRequest() {
        return new GetRequestBuilder(this);
    }

    @Override
    public PostBodyRequestBuilder postRequest() {
        return new PostBodyRequestBuilder(this);
    }

    @Override
    public PostFormRequestBuilder postFormRequest() {
        return new PostFormRequestBuilder(this);
    }

    @Override
    public PostStringRequestBuilder postStringRequest() {
        return new PostStringRequestBuilder(this);
    }

    public OptionsRequestBuilder optionsRequest() {
        return new OptionsRequestBuilder(this);
    }

    public TraceRequestBuilder traceRequest() {
        return new TraceRequestBuilder(this);
    }

    public ConnectRequestBuilder connectRequest() {
        return new ConnectRequestBuilder(this);
    }

    @Override
    public HeadRequestBuilder headerRequest() {
        return new HeadRequestBuilder(this);
    }

    @Override
    public PutBodyRequestBuilder putRequest() {
        return new PutBodyRequestBuilder(this);
    }

    @Override
    public DeleteRequestBuilder deleteRequest() {
        return new DeleteRequestBuilder(this);
    }

    /**
     * Copies the config onto the builder and skips each setting left at its unset value: empty
     * headers, null timeout data, null tag, -1 request origins, an empty user agent and a null
     * cookie manager. Only the URL is applied unconditionally.
     */
    public void setNetworkConfig(HttpRequestBuilder requestBuilder, BdtlsNetworkConfig requestConfig) {
        if (requestBuilder == null || requestConfig == null) {
            return;
        }
        requestBuilder.url(requestConfig.url);
        if (requestConfig.headers != null && requestConfig.headers.size() > 0) {
            requestBuilder.headers(requestConfig.headers);
        }
        if (requestConfig.getTimeoutData() != null) {
            setNetworkTimeout(requestBuilder, requestConfig.getTimeoutData());
        }
        if (requestConfig.tag != null) {
            requestBuilder.tag(requestConfig.tag);
        }
        if (requestConfig.requestFrom != -1) {
            requestBuilder.requestFrom(requestConfig.requestFrom);
        }
        if (requestConfig.requestSubFrom != -1) {
            requestBuilder.requestSubFrom(requestConfig.requestSubFrom);
        }
        if (!TextUtils.isEmpty(requestConfig.userAgent)) {
            requestBuilder.userAgent(requestConfig.userAgent);
        }
        if (requestConfig.cookieManager != null) {
            requestBuilder.cookieManager(requestConfig.cookieManager);
        }
    }

    /**
     * Each timeout is applied only when positive, so the -1 default of TimeoutData, or 0, keeps
     * the builder's own value. For example, timeout(5000, 0, -1) sets just the connection timeout.
     */
    private void setNetworkTimeout(HttpRequestBuilder requestBuilder, BdtlsNetworkConfig.TimeoutData timeoutData) {
        if (timeoutData == null) {
            return;
        }
        if (timeoutData.connectionTimeoutMs > 0) {
            requestBuilder.connectionTimeout(timeoutData.connectionTimeoutMs);
        }
        if (timeoutData.readTimeoutMs > 0) {
            requestBuilder.readTimeout(timeoutData.readTimeoutMs);
        }
        if (timeoutData.writeTimeoutMs > 0) {
            requestBuilder.writeTimeout(timeoutData.writeTimeoutMs);
        }
    }

    /**
     * A URL is invalid when it is empty or when OkHttp's HttpUrl.parse rejects it, which happens
     * for anything other than a well-formed http or https URL.
     */
    private boolean isInvalid(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        if (HttpUrl.parse(url) == null) {
            return true;
        }
        return false;
    }

    /**
     * Fallback callback used when the caller supplies none. Both parse methods return null and
     * onSuccess and onFail ignore their arguments, so the request still runs but its outcome is
     * dropped.
     */
    private BdtlsCommonResponseCallback getResponseCallback() {
        BdtlsCommonResponseCallback callback = new BdtlsCommonResponseCallback(new BdtlsCommonRequest<>()) {
            @Override
            public byte[] parseResponse(Response response, int statusCode) {
                return null;
            }

            @Override
            public byte[] parseResponse(Response response, int statusCode, NetworkStatRecord record) {
                return null;
            }

            @Override
            public void onSuccess(Object result, int statusCode) {

            }

            @Override
            public void onFail(Exception e) {

            }
        };
        return callback;
    }
}
