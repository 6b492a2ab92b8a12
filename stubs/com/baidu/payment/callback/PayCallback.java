package com.baidu.payment.callback;

/**
 * Stand-in for the Baidu payment SDK's pay result callback (status code and message).
 */
public interface PayCallback {
    void onPayResult(int statusCode, String result);
}
