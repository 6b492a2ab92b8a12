package cn.com.ralriren.zhoukou.ui.fragment.news

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.channel.ChannelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectFragmentTest {

    /** The news tab builds its channel tabs from the server's channels around the fixed 关注, 推荐 and 学习强国; the editor lists them. */
    @Test
    fun channelsBecomePages() {
        val host = ScreenHost.open(R.id.mainfragment)
        val b = host.page(ProjectFragment()).binding
        fun tabs() = shown(b.includeViewpager.magicIndicator).map { it.text.toString() }
        assertTrue(idleUntil { tabs().take(7) == SHOWN_TABS })
        b.includeViewpager.switchChannel.tap()
        assertEquals("channelFragment", host.destination)
        val channels = (host.screen as ChannelFragment).binding.channelView
        assertTrue(idleUntil { shown(channels).map { it.text.toString() }.containsAll(listOf("频道 2", "频道 4", "频道 9")) })
    }

    /** Back from the channel editor the news tab shows its pages again: its new view gets a new pager adapter. */
    @Test
    fun comesBackFromTheChannelEditor() {
        val host = ScreenHost.open(R.id.mainfragment)
        fun tabs() = host.screen.childFragmentManager.fragments.filterIsInstance<ProjectFragment>().single()
            .takeIf { it.view != null }?.let { shown(it.binding.includeViewpager.magicIndicator).map { t -> t.text.toString() }.take(7) }
        assertTrue(idleUntil { tabs() == SHOWN_TABS })
        host.nav.navigate(R.id.action_projectFragment_to_channelFragment)
        host.nav.navigateUp()
        assertTrue(idleUntil { host.destination == "mainfragment" && tabs() == SHOWN_TABS })
    }

    /** The first tabs 资讯 shows, as a run of the start command prints them. */
    private val SHOWN_TABS = listOf("关注", "推荐", "学习强国", "视频", "频道 2", "社区", "频道 4")

    /** The views under [v] showing a text. */
    private fun shown(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    /** A channel added in the channel editor is saved for the user: back on 资讯 it is one of the tabs. */
    @Test
    fun savedChannelComesBackAsATab() {
        login("13700000017")
        val host = ScreenHost.open(R.id.mainfragment)
        fun project() = host.screen.childFragmentManager.fragments.filterIsInstance<ProjectFragment>().single()
        fun tabs() = project().takeIf { it.view != null }?.let { shown(it.binding.includeViewpager.magicIndicator).map { t -> t.text.toString() } } ?: listOf()
        assertTrue(idleUntil { "频道 2" in tabs() })
        assertFalse("频道 9" in tabs())
        project().binding.includeViewpager.switchChannel.tap()
        val editor = host.screen as ChannelFragment
        assertTrue(idleUntil { shown(editor.binding.channelView).any { it.text == "频道 9" } })
        var cell: View = shown(editor.binding.channelView).first { it.text == "频道 9" }
        while (!cell.isClickable) cell = cell.parent as View
        cell.tap()
        editor.binding.includeTitle.imgBack.tap()
        assertTrue(idleUntil { lastToast() == "保存成功" && host.destination == "mainfragment" })
        assertTrue(idleUntil { "频道 9" in tabs() })
    }
}
