package com.baidu.poly.http;

/**
 * Stand-in for the Baidu cashier (poly) SDK's HTTP callback: one result or an error. Written by
 * part swan for ISwanAppPayment; part poly owns the package.
 */
public abstract class Callback<T> {

    public void onSuccess(T result) {
    }

    public void onError(Throwable error, String message) {
    }

    public void onError(Throwable error, int code, String message) {
        onError(error, message);
    }
}
