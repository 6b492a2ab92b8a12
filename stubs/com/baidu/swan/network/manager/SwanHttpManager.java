/*
 * One lazily built instance is shared, created under double-checked locking on a volatile field.
 * setNetworkConfig always sets all three timeouts. Each TimeoutData value above 0 is kept and any
 * other becomes 15000 ms, so connection 5000 with read 0 gives 5000 and 15000. Without timeout
 * data, all three are 15000 ms. The exec methods send asynchronously to the config's callback.
 */
package com.baidu.swan.network.manager;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.http.HttpManager;
import com.baidu.searchbox.http.callback.ResponseCallback;
import com.baidu.searchbox.http.request.GetRequest;
import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;
import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.searchbox.http.request.PostByteRequest;
import com.baidu.searchbox.http.request.PostStringRequest;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.swan.network.config.SwanNetworkConfig;

/**
 * Stand-in for the Swan network library's HTTP manager: the Baidu HTTP library stand-in with the
 * runtime's defaults (15 s timeouts, UA and cookies on request).
 */
public class SwanHttpManager extends HttpManager {

    private static final int DEFAULT_TIMEOUT_MS = 15_000;
    private static volatile SwanHttpManager sInstance;

    private SwanHttpManager() {
        super(AppRuntime.getAppContext());
    }

    public static SwanHttpManager getDefault() {
        if (sInstance == null) {
            synchronized (SwanHttpManager.class) {
                if (sInstance == null) {
                    sInstance = new SwanHttpManager();
                }
            }
        }
        return sInstance;
    }

    /** The framework version is not added to the user agent (no swan core). */
    public boolean enableFrameworkUa() {
        return false;
    }

    @Override
    public GetRequest.GetRequestBuilder getRequest() {
        return new GetRequest.GetRequestBuilder(this);
    }

    public PostByteRequest.PostByteRequestBuilder postByteRequest() {
        return new PostByteRequest.PostByteRequestBuilder(this);
    }

    public PostStringRequest.PostStringRequestBuilder postStringRequest() {
        return new PostStringRequest.PostStringRequestBuilder(this);
    }

    public void setNetworkTimeout(HttpRequestBuilder<?> builder) {
        builder.connectionTimeout(DEFAULT_TIMEOUT_MS).readTimeout(DEFAULT_TIMEOUT_MS).writeTimeout(DEFAULT_TIMEOUT_MS);
    }

    public void setNetworkTimeoutWithTimeoutData(HttpRequestBuilder<?> builder, SwanNetworkConfig.TimeoutData data) {
        builder.connectionTimeout(data.connectionTimeoutMs > 0 ? data.connectionTimeoutMs : DEFAULT_TIMEOUT_MS)
                .readTimeout(data.readTimeoutMs > 0 ? data.readTimeoutMs : DEFAULT_TIMEOUT_MS)
                .writeTimeout(data.writeTimeoutMs > 0 ? data.writeTimeoutMs : DEFAULT_TIMEOUT_MS);
    }

    /** Puts the config's URL, headers, origin, tag, UA, cookies and timeouts on the builder. */
    public void setNetworkConfig(HttpRequestBuilder<?> builder, SwanNetworkConfig config) {
        builder.url(config.url);
        if (config.headers != null) {
            builder.headers(config.headers);
        }
        builder.requestFrom(config.requestFrom).requestSubFrom(config.requestSubFrom);
        if (config.tag != null) {
            builder.tag(config.tag);
        }
        if (config.isAddUa) {
            builder.userAgent(SwanNetworkRuntime.getSwanNetwork().getUserAgent());
        }
        if (config.isAddCookie) {
            builder.cookieManager(SwanNetworkRuntime.getSwanNetwork().getCookieManager());
        }
        if (config.setTimeout && config.getTimeoutData() != null) {
            setNetworkTimeoutWithTimeoutData(builder, config.getTimeoutData());
        } else {
            setNetworkTimeout(builder);
        }
    }

    public void execGetRequest(SwanNetworkConfig config) {
        GetRequest.GetRequestBuilder builder = getRequest();
        setNetworkConfig(builder, config);
        builder.build().executeAsync((ResponseCallback<?>) config.responseCallback);
    }

    public void execPostRequest(SwanNetworkConfig config) {
        HttpCommonRequestBuilder<?> builder = postRequest();
        setNetworkConfig(builder, config);
        builder.requestBody(config.requestBody);
        builder.build().executeAsync((ResponseCallback<?>) config.responseCallback);
    }
}
