// Stand-in for the cashier SDK's HTTP callback.
package com.baidu.poly.http;

public abstract class Callback<T> {
    public void onSuccess(T result) {
    }

    public void onError(Throwable error, String message) {
    }

    public void onError(Throwable error, int code, String message) {
        onError(error, message);
    }
}
