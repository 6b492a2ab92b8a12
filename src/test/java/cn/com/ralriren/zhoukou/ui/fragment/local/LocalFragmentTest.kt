package cn.com.ralriren.zhoukou.ui.fragment.local

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.LocalLeftListAdapter
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.logout
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class LocalFragmentTest {

    /** The row label showing [text] inside this view. */
    private fun View.named(text: String): TextView? = when {
        this is TextView && id == R.id.tv_name && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).named(text) }
        else -> null
    }

    /** The 关注 button of the row labelled by this view (its sibling, not one of a nested list's rows). */
    private fun TextView.follow(): TextView = (parent as ViewGroup).let { row ->
        (0 until row.childCount).map { row.getChildAt(it) }.first { it.id == R.id.rl_report1 } as TextView
    }

    /**
     * 本地 on first open: every entry of the district list lies whole within the window, left of 推荐's header and
     * communities; the follow lists and the login prompt wait for 我的关注.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // rows measured as the start command's screen measures them
    fun firstOpenShowsEveryDistrictBesideTheCommunities() {
        logout()
        val b = ScreenHost.open(R.id.fontSizeFragment).page(LocalFragment()).binding
        assertTrue(idleUntil { b.ircLocal.named("社区服务 1")?.isShown == true })
        val names = (b.leftListView.adapter as LocalLeftListAdapter).data.map { it.name!! }
        assertTrue(names.size > 10)
        val community = Rect().also { b.ircLocal.named("社区服务 1")!!.getGlobalVisibleRect(it) }
        names.forEach {
            val row = b.leftListView.named(it)
            val r = Rect()
            assertTrue(it, row != null && row.getGlobalVisibleRect(r) && r.height() == row.height && r.right <= community.left)
        }
        assertTrue(b.includeTop.root.isShown)
        assertFalse(b.ircProgram.isShown || b.ircProgramHot.isShown || b.tvFocusLogin.isShown)
    }

    /**
     * 本地: after 推荐 and 我的关注 the districts keep their places (淮阳区); a community and a street followed in
     * their district's list are listed under 我的关注, the community among the communities (program_type 31), the
     * street among the districts and streets (30).
     */
    @Test
    fun followedCommunityListedUnderMyFollows() {
        login("13700000025")
        val b = ScreenHost.open(R.id.fontSizeFragment).page(LocalFragment()).binding
        assertTrue(idleUntil { (b.leftListView.adapter?.itemCount ?: 0) > 3 })
        assertTrue(idleUntil { b.leftListView.named("淮阳区") != null && b.leftListView.named("扶沟县") != null })
        b.leftListView.named("扶沟县")!!.tap()
        assertTrue(idleUntil { b.ircLocal.named("社区服务 8") != null })
        b.ircLocal.named("社区服务 8")!!.follow().tap()
        assertTrue(idleUntil { b.ircLocal.named("社区服务 8")!!.follow().text == "已关注" })
        b.ircLocal.named("城关镇")!!.follow().tap()  // the district's street
        assertTrue(idleUntil { b.ircLocal.named("城关镇")!!.follow().text == "已关注" })
        assertTrue(idleUntil { b.leftListView.named("我的关注") != null })
        b.leftListView.named("我的关注")!!.tap()
        assertTrue(idleUntil { b.ircProgram.named("社区服务 8")?.isShown == true && b.ircProgramHot.named("城关镇")?.isShown == true })
        assertEquals(null, b.ircProgram.named("城关镇"))
        assertEquals(null, b.ircProgramHot.named("社区服务 8"))
    }
}
