package com.baidu.swan.cookiesync

import com.baidu.swan.apps.cookie.RealCookieManager
import com.baidu.swan.cookieadapter.HostWebViewCookieSyncHelper
import com.baidu.swan.cookiesync.impl.DefaultWiseCookieAdapter
import com.baidu.swan.cookiesync.impl.XiaomiWiseCookieAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WiseCookieAdapterTest {

    @Test
    fun storedCookieIsReadBackOnSubdomains() {
        DefaultWiseCookieAdapter().storeCookie(".baidu.com", listOf("WISE_A=1;expires=Thu, 01 Jan 2099 00:00:00 GMT"))
        assertTrue(XiaomiWiseCookieAdapter().getCookie("m.baidu.com").contains("WISE_A=1"))
        assertEquals("", DefaultWiseCookieAdapter().getCookie("example.com"))
    }

    @Test
    fun syncWebViewCookieKeepsExistingValue() {
        val sync = OpenSwanWebViewCookieSyncManager.getInstance()
        sync.syncWebViewCookie("SYNC_B", "SYNC_B=first")
        sync.syncWebViewCookie("SYNC_B", "SYNC_B=second")
        assertTrue(RealCookieManager().getCookie(".baidu.com").contains("SYNC_B=first"))
        // The default host web view adapter has no cookie of its own.
        assertEquals("", HostWebViewCookieSyncHelper.hostWebViewCookieSync(".baidu.com"))
    }
}
