package com.baidu.swan.bdtls.open.cookie;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.swan.network.SwanNetworkRuntime;

import java.util.List;

/**
 * Stand-in for the bdtls SDK's cookie store: delegates to the runtime's network cookie store.
 */
public class BdtlsDelegationCookieManager implements CookieManager {

    @Override
    public String getCookie(String domain) {
        return SwanNetworkRuntime.getSwanNetwork().getCookieManager().getCookie(domain);
    }

    @Override
    public void storeCookie(String domain, List<String> cookies) {
        SwanNetworkRuntime.getSwanNetwork().getCookieManager().storeCookie(domain, cookies);
    }
}
