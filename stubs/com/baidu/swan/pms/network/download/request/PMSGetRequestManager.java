package com.baidu.swan.pms.network.download.request;

import com.baidu.swan.network.manager.SwanHttpManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for the Swan package manager's blocking GET (package downloads), on the network
 * library's client; the timeout is in milliseconds, 0 keeps the client's.
 */
public final class PMSGetRequestManager {

    private PMSGetRequestManager() {
    }

    public static ResponseWrapper executeGetRequestSync(String url, int timeoutMs) throws IOException {
        OkHttpClient.Builder b = SwanHttpManager.getDefault().getOkHttpClient().newBuilder();
        if (timeoutMs > 0) {
            b.connectTimeout(timeoutMs, TimeUnit.MILLISECONDS).readTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        }
        return new ResponseWrapper(b.build().newCall(new Request.Builder().url(url).build()).execute());
    }
}
