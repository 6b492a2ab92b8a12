/*
 * Implements IWiseCookieAdapter by passing reads and writes straight to RealCookieManager, typed
 * as the searchbox CookieManager.
 */
package com.baidu.swan.cookiesync.impl

import com.baidu.searchbox.http.cookie.CookieManager
import com.baidu.swan.apps.cookie.RealCookieManager
import com.baidu.swan.cookiesync.ioc.IWiseCookieAdapter

class DefaultWiseCookieAdapter: IWiseCookieAdapter {
    override fun getCookie(domain: String): String {
        // A new manager is built on each call, so this adapter keeps no cookie state of its own.
        val manager: CookieManager = RealCookieManager()
        return manager.getCookie(domain)
    }

    override fun storeCookie(name: String, data: List<String>) {
        val manager: CookieManager = RealCookieManager()
        manager.storeCookie(name, data)
    }
}
