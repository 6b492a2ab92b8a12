package com.baidu.swan.pms.network;

import com.baidu.searchbox.http.statistics.NetworkStatRecord;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the Swan package manager's plain response adapter: the body text to the caller.
 */
public class PmsResponseCallbackWrapper extends PMSStatResponseCallback<String> {

    private final PmsHttp.PmsHttpCallback mCallback;

    public PmsResponseCallbackWrapper(PmsHttp.PmsHttpCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onStart() {
        if (mCallback != null) {
            mCallback.onStart();
        }
    }

    @Override
    public String parseResponse(Response response, int statusCode, NetworkStatRecord record) throws Exception {
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }

    @Override
    public void onSuccess(String result, int statusCode) {
        if (mCallback != null) {
            mCallback.onSuccess(result, statusCode);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (mCallback != null) {
            mCallback.onFail(e);
        }
    }
}
