// Stand-in for the cashier SDK's secure-transport requester (a plain stand-in: no transport, so no answer).
package com.baidu.poly.core.bdtls;

import com.baidu.poly.http.net.PolyRequestConfig;
import com.baidu.poly.http.net.callback.StringCallBack;

public class BdtlsRequester {
    public void request(PolyRequestConfig config, StringCallBack callback) {
    }
}
