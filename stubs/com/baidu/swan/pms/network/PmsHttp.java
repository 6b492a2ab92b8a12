package com.baidu.swan.pms.network;

/**
 * Stand-in for the Swan package manager's HTTP callback type.
 */
public final class PmsHttp {

    private PmsHttp() {
    }

    /** Start, then the body text with its status, or the failure. */
    public interface PmsHttpCallback {
        void onStart();

        void onSuccess(String response, int statusCode);

        void onFail(Exception e);
    }
}
