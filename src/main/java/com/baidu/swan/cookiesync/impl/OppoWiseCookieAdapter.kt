/*
 * Sends cookie reads and writes to the OEM host WebView through a new OppoWebViewRefAdapterImpl
 * for each call.
 */
package com.baidu.swan.cookiesync.impl

import com.baidu.swan.cookieadapter.impl.OppoWebViewRefAdapterImpl
import com.baidu.swan.cookiesync.ioc.IWiseCookieAdapter

class OppoWiseCookieAdapter : IWiseCookieAdapter {
    override fun getCookie(domain: String): String {
        // The domain argument is not used; the result is the single cookie string the host WebView
        // adapter exposes.
        return OppoWebViewRefAdapterImpl().cookieInOEMHostWebView
    }

    override fun storeCookie(name: String, data: List<String>) {
        OppoWebViewRefAdapterImpl().storeCookieInOEMHostWebView(name, data)
    }
}
