package com.baidu.swan.bdtls.open.request;

import com.baidu.swan.bdtls.open.callback.BdtlsResponseCallback;
import com.baidu.swan.bdtls.open.model.BdtlsRequestConfig;

import java.io.IOException;

/**
 * Stand-in for the bdtls SDK's session request. The session is set up by the native library,
 * absent here, so every request fails through its callback.
 */
public class BdtlsCommonRequest<T> {

    public void request(BdtlsRequestConfig config, BdtlsResponseCallback<T> callback) {
        if (callback != null) {
            callback.onFail(new IOException("bdtls session unavailable: " + (config == null ? null : config.url)));
        }
    }
}
