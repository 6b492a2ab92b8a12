/*
 * Attaches a ViewVipPagerHead to a screen opened through ScreenHost and checks what its parts do.
 * Banner taps navigate according to an ad's res_type, the title opens login when the user is
 * logged out, and the tabs built by setVipRecommendedList must be readable and sit in one row
 * directly above their list. Navigation is read from host.nav's current destination after
 * ScreenHost.idle() has run the posted work.
 */
package cn.com.ralriren.zhoukou.app.weight

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.customview.ViewVipPagerHead
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import android.graphics.drawable.GradientDrawable
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.ColorUtils
import cn.com.ralriren.zhoukou.data.model.bean.TheReadingResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewVipPagerHeadTest {
    /**
     * A depth-first search returns the first ViewPager2 nested anywhere inside the head, since no
     * id is used to reach the banner's pager.
     */
    private fun pager(view: View): ViewPager2? = when (view) {
        is ViewPager2 -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { pager(view.getChildAt(it)) }
        else -> null
    }

    /** The banner pages its ads; a tapped ad opens what its res_type names (3: a web page, 9: nothing). */
    @Test
    fun bannerPagesTheAdsAndATapOpensItsTarget() {
        // Every test starts on aboutUsFragment, so a tap that does not navigate leaves that id
        // current.
        val host = ScreenHost.open(R.id.aboutUsFragment)
        val head = ViewVipPagerHead(host)
        (host.screen.requireView() as ViewGroup).addView(head)
        head.setBannerAdvertising(listOf(
            AdvertisingResponse(res_type = "9", title = "无"),
            AdvertisingResponse(res_type = "3", h5_url = "http://127.0.0.1:1/ad.html", title = "广告")))
        ScreenHost.idle()
        // ViewPager2 keeps its pages in a RecyclerView as its first child, and clicks go to that
        // RecyclerView's item views.
        val pages = pager(head)!!.getChildAt(0) as RecyclerView

        // The page clicked first is the res_type 9 ad, so the destination must stay unchanged.
        pages.getChildAt(0).performClick()
        ScreenHost.idle()
        assertEquals(R.id.aboutUsFragment, host.nav.currentDestination!!.id)

        // Moves one page on without animation, making the res_type 3 ad current.
        pager(head)!!.setCurrentItem(pager(head)!!.currentItem + 1, false)
        ScreenHost.idle()
        // findChildViewUnder(1f, 1f) takes the item under the top-left corner, which is the
        // current page after the jump; child 0 may still be the previous page.
        pages.findChildViewUnder(1f, 1f)!!.performClick()
        ScreenHost.idle()
        assertEquals(R.id.webFragment, host.nav.currentDestination!!.id)
        // The ad's h5_url reaches the web screen as its url argument.
        assertEquals("http://127.0.0.1:1/ad.html", host.screen.requireArguments().getString("url"))
    }

    /** Logged out, the head's 点击登录~ opens the login page. */
    @Test
    fun loginWordOpensLoginWhenLoggedOut() {
        val host = ScreenHost.open(R.id.aboutUsFragment)
        val head = ViewVipPagerHead(host)
        (host.screen.requireView() as ViewGroup).addView(head)
        head.findViewById<View>(R.id.tv_title)!!.performClick()
        ScreenHost.idle()
        assertEquals(R.id.loginFragment, host.nav.currentDestination!!.id)
    }

    /** 会员's head with two 荐刊 tabs (悦读 10, 11), and their group. */
    private fun recommendTabs(): Pair<ViewVipPagerHead, RadioGroup> {
        val host = ScreenHost.open(R.id.aboutUsFragment)
        val head = ViewVipPagerHead(host)
        (host.screen.requireView() as ViewGroup).addView(head)
        head.setVipRecommendedList(arrayListOf(TheReadingResponse("悦读 10", 0, emptyList()), TheReadingResponse("悦读 11", 0, emptyList())))
        ScreenHost.idle()
        return head to head.findViewById<RadioGroup>(R.id.tab_lay)!!
    }

    /** 荐刊's chosen tab reads clearly (its text against its background) and still looks apart from the others. */
    @Test
    fun chosenRecommendTabIsReadable() {
        val (_, tabs) = recommendTabs()
        // current resolves the tab's state-list background to the drawable for its present state,
        // and its solid color is read.
        fun back(i: Int) = ((tabs.getChildAt(i) as RadioButton).background.current as GradientDrawable).color!!.defaultColor
        val chosen = tabs.getChildAt(0) as RadioButton
        assertTrue(chosen.isChecked)
        // 4.5 is the WCAG AA minimum contrast ratio for normal-size text.
        assertTrue(ColorUtils.calculateContrast(chosen.currentTextColor, back(0)) >= 4.5)
        // The chosen tab's background must differ from an unchosen tab's, so the selection stays
        // visible.
        assertNotEquals(back(1), back(0))
    }

    /** 荐刊's tabs stand in one row right above the list they switch, so a tab and its rows show together. */
    @Test
    fun recommendTabsStandAboveTheirList() {
        val (head, tabs) = recommendTabs()
        // Equal tops for both tabs mean they share one row.
        assertEquals(tabs.getChildAt(0).top, tabs.getChildAt(1).top)
        // The group's bottom equals the list's top, so there is no gap between the tabs and their
        // rows.
        assertEquals(tabs.bottom, head.findViewById<View>(R.id.irc_recommended_list)!!.top)
    }
}
