/*
 * Checks the community channel page hosted inside another screen. Its header first shows the
 * community whose code was passed to newInstance, together with that community's banner. Tapping
 * tv_all then opens a three-level picker sheet: the 请选择 hint moves from level to level as a
 * district, a street and a community are chosen. The final choice reloads the header's name and
 * banner.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResidentCommunityFragmentTest {

    /**
     * Depth-first search, in child order, for the first TextView whose text equals text, whatever
     * its id; returns null when none matches.
     */
    private fun View.named(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).named(text) }
        else -> null
    }

    /**
     * 社区 (the channel ProjectFragment makes of the 社区 classify): its first screen shows the community's own banner
     * and name; the picker's level row sits in the sheet, reading 请选择 for the level to choose, through its three levels.
     */
    @Test
    fun opensOnItsCommunityAndPicksThroughTheSheet() {
        val page = ScreenHost.open(R.id.fontSizeFragment).page(ResidentCommunityFragment.newInstance("411602001001", ""))
        val b = page.binding
        val head = page.viewLocalHead!!
        val name = head.findViewById<TextView>(R.id.tv_city_name)!!
        val banner = head.findViewById<BannerViewPager<AdvertisingResponse, *>>(R.id.banner_gg)!!
        assertTrue(idleUntil { name.text == "社区服务 1" && banner.data.isNotEmpty() })
        assertEquals("社区服务 1 社区风采", banner.data[0].title)
        val list = b.includeIrc.recyclerView
        // The name's vertical offset from the list's top, in window coordinates. For example, a
        // name at y = 900 and a list at y = 200 give 700; with a 60-pixel name, the check below
        // then needs a list at least 760 tall, so the whole name lies within the list.
        val at = IntArray(2).also { name.getLocationInWindow(it) }[1] - IntArray(2).also { list.getLocationInWindow(it) }[1]
        assertTrue("name at $at of ${list.height}", banner.isShown && name.isShown && at + name.height <= list.height)

        head.findViewById<View>(R.id.tv_all)!!.tap()
        assertTrue(idleUntil { b.ircProgram.named("川汇区")?.isShown == true })
        // An identity check (===): the first 请选择 found in the sheet must be the province hint view
        // itself, so another view with that text appearing earlier would fail it.
        assertTrue(b.layoutProgramme.named("请选择") === b.tvShengHint && b.tvShengHint.isShown)
        b.ircProgram.named("川汇区")!!.tap()
        assertTrue(idleUntil { b.ircProgram.named("陈州街道") != null })
        // After a district is chosen, its name fills the first level and the hint moves on to the
        // second level.
        assertTrue(b.tvSheng.text == "川汇区" && b.tvShiHint.isShown && !b.tvShengHint.isShown)
        b.ircProgram.named("陈州街道")!!.tap()
        assertTrue(idleUntil { b.ircProgram.named("社区服务 3") != null })
        assertTrue(b.tvShi.text == "陈州街道" && b.tvQuHint.isShown)
        b.ircProgram.named("社区服务 3")!!.tap()
        assertTrue(idleUntil { name.text == "社区服务 3" && banner.data.firstOrNull()?.title == "社区服务 3 社区风采" })
    }
}
