package com.baidu.swan.bdtls.open.callback;

import com.baidu.searchbox.http.callback.ResponseCallback;
import com.baidu.searchbox.http.callback.StatResponseCallback;

/**
 * Stand-in for the bdtls SDK's wrapper of an app callback (plain or with statistics).
 */
public class BdtlsResponseCallback<T> {

    public final ResponseCallback<T> callback;
    public final StatResponseCallback<T> statCallback;
    private boolean mStat;

    public BdtlsResponseCallback(ResponseCallback<T> callback, StatResponseCallback<T> statCallback) {
        this.callback = callback;
        this.statCallback = statCallback;
    }

    public void setStat(boolean stat) {
        mStat = stat;
    }

    public boolean isStat() {
        return mStat;
    }

    public void onFail(Exception e) {
        if (callback != null) {
            callback.onFail(e);
        }
        if (statCallback != null) {
            statCallback.onFail(e);
        }
    }
}
