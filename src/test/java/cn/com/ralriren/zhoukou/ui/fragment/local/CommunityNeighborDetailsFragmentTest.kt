package cn.com.ralriren.zhoukou.ui.fragment.local

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.local.neighbor.CommunityNeighborDetailsFragment
import cn.com.ralriren.zhoukou.ui.fragment.local.neighbor.CommunityNeighborDetailsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommunityNeighborDetailsFragmentTest {

    /** 邻里's category page (the tile 闲置好物 of community 社区服务 1): its sub-categories as tabs, the first tab's posts, narrowed by a price range, then newest first. */
    @Test
    fun priceRangeThenNewest() {
        // as the category tile passes them (NeighborAdvertisingIconAdapter): the tile's code, the community's region code and code
        val host = ScreenHost.open(R.id.communityNeighborDetailsFragment, Bundle().apply {
            putString("code", "SecondHandCate_1"); putString("unique_code", "411602001001")
            putString("region_city_id", "ServiceListBean_1"); putInt("type", 1)
        })
        val page = { host.screen.childFragmentManager.fragments.filterIsInstance<CommunityNeighborDetailsListFragment>().first { it.isResumed } }
        assertTrue(idleUntil { host.screen.childFragmentManager.fragments.any { it is CommunityNeighborDetailsListFragment && it.isResumed } })
        val titles = { n: Int ->
            val list = page().binding.recyclerView
            (0 until n).map { list.findViewHolderForAdapterPosition(list.headerCount + it)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        }
        assertEquals(2, (host.screen as CommunityNeighborDetailsFragment).binding.viewPager.adapter?.count)  // 数码电器, 自行车
        assertTrue(idleUntil { titles(2) == listOf("条目 1", "条目 2") })  // the first row: as stored
        val view = host.screen.requireView()
        view.findViewById<View>(R.id.tv_price)!!.tap()
        view.findViewById<View>(R.id.tv_100_500)!!.tap()
        assertTrue(idleUntil { titles(2) == listOf("条目 2", "条目 5") })  // 260 and 350
        view.findViewById<View>(R.id.tv_new_release)!!.tap()  // 最新: the price range dropped, newest first
        assertTrue(idleUntil { titles(2) == listOf("条目 2", "条目 4") })
    }

    /** A post opened from the list: 电话 while logged out asks for login, and back from login shows the post again. */
    @Test
    fun postShownAgainAfterLogin() {
        ScreenHost.logout()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val host = ScreenHost.open(R.id.communityNeighborDetailsFragment, Bundle().apply {
            putString("code", "SecondHandCate_1"); putString("unique_code", "ServiceListBean_1")
            putString("region_city_id", "411602001001"); putInt("type", 1)
        })
        val page = { host.screen.childFragmentManager.fragments.filterIsInstance<CommunityNeighborDetailsListFragment>().firstOrNull { it.isResumed } }
        val list = { page()?.binding?.recyclerView }
        assertTrue(idleUntil { list()?.let { it.findViewHolderForAdapterPosition(it.headerCount) } != null })
        list()!!.let { it.findViewHolderForAdapterPosition(it.headerCount)!!.itemView.tap() }
        val post = { (host.screen as? CommunityArticleDetailsFragment)?.binding }
        assertTrue(idleUntil { post()?.tvTitle?.text?.toString() == "条目 1" })
        Thread.sleep(600)  // navigateAction ignores a navigation within 500 ms of the last (the tap that opened the post)
        post()?.ivPhone?.tap()
        assertEquals("loginFragment", host.destination)
        host.nav.navigateUp()
        assertTrue(idleUntil { post()?.tvTitle?.text?.toString() == "条目 1" })
    }
}
