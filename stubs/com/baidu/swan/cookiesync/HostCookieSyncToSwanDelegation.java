package com.baidu.swan.cookiesync;

import android.os.Bundle;

import com.baidu.swan.cookieadapter.HostWebViewCookieSyncHelper;

/**
 * Stand-in for the Swan delegation that reads the host web view's cookie in the main process.
 */
public class HostCookieSyncToSwanDelegation extends com.baidu.searchbox.process.ipc.delegate.provider.ProviderDelegation {

    @Override
    public Bundle execCall(Bundle params) {
        Bundle result = new Bundle();
        result.putString("cookie", HostWebViewCookieSyncHelper.hostWebViewCookieSync(".baidu.com"));
        return result;
    }
}
