/*
 * Robolectric tests of a community's 邻里 tab and its host screen. Each opens communityMainFragment
 * with a region code and a community code, and the 邻里 tests then switch to that tab and find its
 * page among the child fragments that have a view. The tests check that a freshly posted item
 * heads the list, that a hotspot icon passes the community's codes on, and that recreating the
 * screen restores its child pages without throwing.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.NeighborAdvertisingIconAdapter
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityNeighborFragmentTest {

    /** 邻里 lists posts newest first: a post made just now heads the first page. */
    @Test
    fun newestPostFirst() {
        // login returns the user, whose user_unique_code goes into the post body below.
        val user = login("13700000024")
        runBlocking {
            // The post is made directly through apiService before the screen opens, so it is
            // present when the list first loads. RequestBody.create with a MediaType first is the
            // OkHttp 3 form.
            apiService.getSecondHandAddList(RequestBody.create(MediaType.parse("application/json"),
                """{"user_unique_code":"${user.user_unique_code}","title":"九成新自行车","price":"120","user_name":"赵六","phone":"13700000024"}"""))
        }
        // as the 社区 channel's 进入社区 opens it: its community's region code and code
        val host = ScreenHost.open(R.id.communityMainFragment, bundleOf("region_code" to "411602001001", "unique_code" to "ServiceListBean_1"))
        host.screen.requireView().findViewById<View>(R.id.menu_video_community)!!.tap()  // the 邻里 tab
        // Pages without a view yet are filtered out so that binding can be read.
        val pages = { host.screen.childFragmentManager.fragments.filterIsInstance<CommunityNeighborFragment>().filter { it.view != null } }
        assertTrue(idleUntil { pages().isNotEmpty() })
        val page = pages()[0]
        val list = page.binding.includeIrc.recyclerView
        // The first post's adapter position is the RecyclerView's headerCount plus the
        // BaseQuickAdapter's header layouts. For example, with 1 and 2 headers, the first post
        // sits at position 3.
        val first = { list.headerCount + (list.originAdapter as BaseQuickAdapter<*, *>).headerLayoutCount }
        assertTrue(idleUntil { (list.originAdapter as BaseQuickAdapter<*, *>).data.isNotEmpty() })
        list.scrollToPosition(first())  // past the banner and categories above the posts
        assertTrue(idleUntil {
            list.findViewHolderForAdapterPosition(first())?.itemView?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "九成新自行车"
        })
    }

    /** A hotspot icon of 邻里 opens its details with the community's own code and region. */
    @Test
    fun hotspotOpensWithItsCommunity() {
        val host = ScreenHost.open(R.id.communityMainFragment, bundleOf("region_code" to "411602001001", "unique_code" to "ServiceListBean_1"))
        host.screen.requireView().findViewById<View>(R.id.menu_video_community)!!.tap()  // the 邻里 tab
        val pages = { host.screen.childFragmentManager.fragments.filterIsInstance<CommunityNeighborFragment>().filter { it.view != null } }
        assertTrue(idleUntil { pages().isNotEmpty() })
        // Searches depth-first for the first RecyclerView that uses NeighborAdvertisingIconAdapter
        // and already has laid-out children, so an empty icon list is not returned.
        fun icons(v: View): RecyclerView? = if (v is RecyclerView && v.adapter is NeighborAdvertisingIconAdapter && v.childCount > 0) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { icons(g.getChildAt(it)) } }
        assertTrue(idleUntil { icons(pages()[0].requireView()) != null })
        icons(pages()[0].requireView())!!.getChildAt(0).tap()
        assertEquals("communityNeighborDetailsFragment", host.destination)
        // unique_code must be the community's own code and region_city_id its region code, which
        // is the order CommunityNeighborDetailsFragmentTest opens the screen with.
        assertEquals("ServiceListBean_1" to "411602001001", host.screen.arguments!!.run { getString("unique_code") to getString("region_city_id") })
    }

    /** The community's four pages, made again by the system when the screen is recreated (a rotation), come back without a crash. */
    @Test
    fun communityPagesSurviveRecreation() {
        val controller = ScreenHost.start(R.id.communityMainFragment, bundleOf("region_code" to "411602001001", "unique_code" to "ServiceListBean_1"))
        // controller.get() is read on each call, so after recreate the lambda sees the new
        // screen's child fragments.
        val pages = { controller.get().screen.childFragmentManager.fragments.map<Fragment, Class<*>> { it.javaClass } }
        assertTrue(idleUntil { pages().containsAll(listOf(CommunityHomeFragment::class.java, CommunityMatterFragment::class.java, CommunityMineFragment::class.java)) })
        controller.recreate()
        // There is no assertion after this point: the test passes if recreating and running the
        // pending work throws nothing.
        ScreenHost.idle()
    }
}
