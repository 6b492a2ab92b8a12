package cn.com.ralriren.zhoukou.ui.activity

import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idle
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZxingScanActivityTest {

    /** A short link is ignored; a code that is no reading resource is refused with a message. */
    @Test
    fun scanResultIsRouted() {
        val scan = Robolectric.buildActivity(ZxingScanActivity::class.java).setup().get()
        scan.onScanQRCodeSuccess("https://dwz.cn/abc")
        idle()
        assertNull(lastDialogMessage())
        scan.onScanQRCodeSuccess("hello")
        idle()
        assertEquals("请扫描云借阅资源", lastDialogMessage())
    }
}
