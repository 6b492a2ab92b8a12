/*
 * Opens the main screen and waits until ProjectFragment's tabs include 频道 5. It then goes to the
 * channel editor through the switch button, taps 频道 5 there and checks that the pager back on the
 * main screen is on the page titled 频道 5. The helper shown walks the view tree recursively and
 * collects every TextView leaf.
 */
package cn.com.ralriren.zhoukou.ui.fragment.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.channel.ChannelFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelJumpTest {

    /** The views under [v] showing a text. */
    private fun shown(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    /** A channel tapped in the editor's 我的频道 opens its own tab on 资讯 (the editor's index counts 本地, which has no page). */
    @Test
    fun editorChannelOpensItsTab() {
        val host = ScreenHost.open(R.id.mainfragment)
        // Here single() throws unless exactly one ProjectFragment is among the main screen's
        // children.
        fun project() = host.screen.childFragmentManager.fragments.filterIsInstance<ProjectFragment>().single()
        // Yields an empty list while the fragment has no view, such as while the editor is
        // showing, so polling never reads a destroyed view's binding.
        fun tabs() = project().takeIf { it.view != null }?.let { shown(it.binding.includeViewpager.magicIndicator).map { t -> t.text.toString() } } ?: listOf()
        assertTrue(idleUntil { "频道 5" in tabs() })
        project().binding.includeViewpager.switchChannel.tap()
        val editor = host.screen as ChannelFragment
        assertTrue(idleUntil { shown(editor.binding.channelView).any { it.text == "频道 5" } })
        var cell: View = shown(editor.binding.channelView).first { it.text == "频道 5" }
        // The matched TextView may not handle taps itself, so climb its parents to the first
        // clickable one.
        while (!cell.isClickable) cell = cell.parent as View
        cell.tap()
        // The size check keeps the lookup by currentItem in range. The test compares the title of
        // the current page rather than an index, since the editor's index and the pager's index
        // differ.
        assertTrue(idleUntil { host.destination == "mainfragment" && project().view != null && project().mDataTitleList.size > 5 &&
            project().mDataTitleList[project().binding.includeViewpager.viewPager.currentItem] == "频道 5" })
    }
}
