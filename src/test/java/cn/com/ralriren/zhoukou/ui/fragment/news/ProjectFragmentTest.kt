package cn.com.ralriren.zhoukou.ui.fragment.news

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.channel.ChannelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectFragmentTest {

    /** The news tab builds its channel pages from the server's channels around the fixed 关注 and 学习强国. */
    @Test
    fun channelsBecomePages() {
        val host = ScreenHost.open(R.id.mainfragment)
        val b = host.page(ProjectFragment()).binding
        assertTrue(idleUntil { (b.includeViewpager.viewPager.adapter?.itemCount ?: 0) > 3 })
        b.includeViewpager.switchChannel.tap()
        assertEquals("channelFragment", host.destination)
        val channels = (host.screen as ChannelFragment).binding.channelView
        assertTrue(idleUntil { channels.childCount > 0 })
    }

    /** Back from the channel editor the news tab shows its pages again: its new view gets a new pager adapter. */
    @Test
    fun comesBackFromTheChannelEditor() {
        val host = ScreenHost.open(R.id.mainfragment)
        fun pages() = host.screen.childFragmentManager.fragments.filterIsInstance<ProjectFragment>().single()
            .takeIf { it.view != null }?.binding?.includeViewpager?.viewPager?.adapter?.itemCount ?: 0
        assertTrue(idleUntil { pages() > 3 })
        host.nav.navigate(R.id.action_projectFragment_to_channelFragment)
        host.nav.navigateUp()
        assertTrue(idleUntil { host.destination == "mainfragment" && pages() > 3 })
    }
}
