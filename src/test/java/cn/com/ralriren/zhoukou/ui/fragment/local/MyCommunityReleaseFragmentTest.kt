package cn.com.ralriren.zhoukou.ui.fragment.local

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.local.mine.MineReleasedFragment
import cn.com.ralriren.zhoukou.ui.fragment.local.neighbor.CommunityReleaseFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyCommunityReleaseFragmentTest {

    private fun titleAt(page: MineReleasedFragment, i: Int): String? {
        val list = page.binding.includeIrc.recyclerView
        return list.findViewHolderForAdapterPosition(list.headerCount + i)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text?.toString()
    }

    /** 我的发布: the user's post is on sale (在售 only); 下架 moves it to 已下架, shown when that tab is chosen. */
    @Test
    fun postTakenOffSaleMovesToTakenDown() {
        val (host, onSale, takenDown) = openWithPost("13700000023", "旧书架", "50", "王五")
        host.tab("已下架")
        assertTrue(emptyShown(takenDown))
        host.tab("在售")
        assertTrue(idleUntil { titleAt(onSale, 0) == "旧书架" })
        val list = onSale.binding.includeIrc.recyclerView
        list.findViewHolderForAdapterPosition(list.headerCount)!!.itemView.findViewById<View>(R.id.tv_sold_out)!!.tap()
        assertTrue(emptyShown(onSale))
        host.tab("已下架")
        assertTrue(idleUntil { titleAt(takenDown, 0) == "旧书架" })
    }

    /** Choosing 已下架 reloads that tab's list only: 在售 still shows the user's post on sale. */
    @Test
    fun choosingATabLeavesTheOtherTabsList() {
        val (host, onSale, takenDown) = openWithPost("13700000024", "旧书桌", "80", "赵六")
        host.tab("已下架")
        assertTrue(emptyShown(takenDown))
        assertEquals("旧书桌", titleAt(onSale, 0))
    }

    /** A post published from the form with no photo is listed under 在售 without a poster, not with the add-image cell's placeholder as one. */
    @Test
    fun postWithoutPhotoHasNoPoster() {
        login("13700000025")
        // as 邻里's 发布 opens it: the community's code and region code
        val host = ScreenHost.open(R.id.communityReleaseFragment, bundleOf("unique_code" to "ServiceListBean_1", "region_code" to "411602001001"))
        val form = (host.screen as CommunityReleaseFragment).binding
        form.edTitle.setText("旧台灯")
        form.editTextContent.setText("八成新")
        form.tvNum.tap()
        fun category() = form.ircProgram.getChildAt(0)?.findViewById<TextView>(R.id.tv_name)
        assertTrue(idleUntil { category() != null })
        val first = category()!!.text.toString()
        category()!!.tap()  // the first level, then one of its sub-categories
        assertTrue(idleUntil { category() != null && category()!!.text.toString() != first })
        category()!!.tap()
        form.editTextName.setText("钱七")
        form.editTextPhone.setText("13700000025")
        form.editTextPrice.setText("30")
        form.tvCheckbox.tap()
        form.tvSubmit.tap()
        assertTrue(idleUntil { host.destination == "myCommunityReleaseFragment" })
        val onSale = { host.screen.childFragmentManager.fragments.filterIsInstance<MineReleasedFragment>().firstOrNull { it.mType == 1 && it.view != null } }
        assertTrue(idleUntil { onSale()?.let { titleAt(it, 0) } == "旧台灯" })
        val list = onSale()!!.binding.includeIrc.recyclerView
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(list.headerCount)!!.itemView.findViewById<View>(R.id.img_poster)!!.visibility)
    }

    /** Logs [phone] in, posts [title] on sale for that user and opens 我的发布 with it listed under 在售: the screen, 在售 and 已下架. */
    private fun openWithPost(phone: String, title: String, price: String, name: String): Triple<ScreenHost, MineReleasedFragment, MineReleasedFragment> {
        val user = login(phone)
        runBlocking {
            apiService.getSecondHandAddList(RequestBody.create(MediaType.parse("application/json"),
                """{"user_unique_code":"${user.user_unique_code}","title":"$title","price":"$price","user_name":"$name","phone":"$phone"}"""))
        }
        val host = ScreenHost.open(R.id.myCommunityReleaseFragment)
        val pages = { host.screen.childFragmentManager.fragments.filterIsInstance<MineReleasedFragment>() }
        assertTrue(idleUntil { pages().size == 2 && pages().all { it.view != null } })
        val (onSale, takenDown) = pages().sortedBy { it.mType }.let { it[0] to it[1] }
        assertTrue(idleUntil { titleAt(onSale, 0) == title })
        return Triple(host, onSale, takenDown)
    }

    /** Taps the tab titled [title] in the screen's tab bar. */
    private fun ScreenHost.tab(title: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == title) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(screen.requireView().findViewById<View>(R.id.magic_indicator)!!)!!.tap()
    }

    /** The page itself shows its list's empty state. */
    private fun emptyShown(page: MineReleasedFragment) = idleUntil { page.view?.findViewById<View>(R.id.tv_empty)?.isShown == true }

}
