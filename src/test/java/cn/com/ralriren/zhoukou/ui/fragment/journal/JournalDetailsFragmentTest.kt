package cn.com.ralriren.zhoukou.ui.fragment.journal

import android.os.Bundle
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JournalDetailsFragmentTest {

    private fun journalScreen() = ScreenHost.open(R.id.journalDetailsFragment, Bundle().apply { putString("res_code", "JournalResponse_1") })

    /** The journal's download asks for login first, then sends a user without VIP or reading card to the VIP page. */
    @Test
    fun downloadIsClosedWithoutVip() {
        CacheUtil.setUser(null)
        journalScreen().run {
            (screen as JournalDetailsFragment).binding.tvDown.tap()
            assertEquals("loginFragment", destination)
        }
        login("13700000003")
        journalScreen().run {
            (screen as JournalDetailsFragment).binding.tvDown.tap()
            assertTrue(idleUntil { destination == "vipPayFragment" })
        }
    }
}
