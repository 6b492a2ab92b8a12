// Stand-in for the cashier SDK's secure-transport ability interface.
package com.baidu.poly.runtime.i;

import com.baidu.poly.http.net.PolyRequestConfig;
import com.baidu.poly.http.net.callback.StringCallBack;

public interface BdtlsAbility {
    boolean isBdtlsAviable();

    void doBdtlsRequest(PolyRequestConfig config, StringCallBack callback);
}
