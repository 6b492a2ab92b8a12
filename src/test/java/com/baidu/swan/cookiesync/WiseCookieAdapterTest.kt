package com.baidu.swan.cookiesync

import com.baidu.swan.apps.cookie.RealCookieManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WiseCookieAdapterTest {

    @Test
    fun syncWebViewCookieKeepsExistingValue() {
        val sync = OpenSwanWebViewCookieSyncManager.getInstance()
        sync.syncWebViewCookie("SYNC_B", "SYNC_B=first")
        sync.syncWebViewCookie("SYNC_B", "SYNC_B=second")
        assertTrue(RealCookieManager().getCookie(".baidu.com").contains("SYNC_B=first"))
    }
}
