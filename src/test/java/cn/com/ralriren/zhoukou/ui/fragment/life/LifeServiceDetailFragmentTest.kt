package cn.com.ralriren.zhoukou.ui.fragment.life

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
class LifeServiceDetailFragmentTest {

    /** The life tab's public numbers list their categories from the server. */
    @Test
    fun publicNumbersListCategories() {
        val host = ScreenHost.open(R.id.mainfragment)
        val b = host.page(PublicChildFragment.newInstance(0)).binding
        assertTrue(idleUntil { (b.leftListView.adapter?.itemCount ?: 0) > 0 })
    }

    /** A service's page shows it; following asks for login, then the server's answer marks it followed. */
    @Test
    fun serviceIsFollowedAfterLogin() {
        val args = Bundle().apply { putString("unique_code", "LifeServiceResponse_1"); putString("name", "生活服务 1") }
        CacheUtil.setUser(null)
        ScreenHost.open(R.id.lifeServiceDetailFragment, args).run {
            val b = (screen as LifeServiceDetailFragment).binding
            assertTrue(idleUntil { b.tvTitle.text.toString() == "生活服务 1" })
            b.tvFocus.tap()
            assertEquals("loginFragment", destination)
        }
        login("13700000006")
        val b = (ScreenHost.open(R.id.lifeServiceDetailFragment, args).screen as LifeServiceDetailFragment).binding
        assertTrue(idleUntil { b.tvTitle.text.toString() == "生活服务 1" })
        b.tvFocus.tap()
        assertTrue(idleUntil { b.tvFocus.text.toString() == "已关注" })
    }
}
