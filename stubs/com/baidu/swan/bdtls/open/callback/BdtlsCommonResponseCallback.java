package com.baidu.swan.bdtls.open.callback;

import com.baidu.searchbox.http.callback.ResponseCallback;
import com.baidu.searchbox.http.statistics.NetworkStatRecord;
import com.baidu.swan.bdtls.open.request.BdtlsCommonRequest;

import okhttp3.Response;

/**
 * Stand-in for the bdtls SDK's response callback of one session request.
 */
public abstract class BdtlsCommonResponseCallback extends ResponseCallback<Object> {

    protected final BdtlsCommonRequest<?> mRequest;

    public BdtlsCommonResponseCallback(BdtlsCommonRequest<?> request) {
        mRequest = request;
    }

    public abstract byte[] parseResponse(Response response, int statusCode, NetworkStatRecord record);
}
