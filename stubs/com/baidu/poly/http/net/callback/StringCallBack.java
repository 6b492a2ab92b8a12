// Stand-in for the cashier SDK's string response callback.
package com.baidu.poly.http.net.callback;

public interface StringCallBack {
    void onResult(String body);
}
