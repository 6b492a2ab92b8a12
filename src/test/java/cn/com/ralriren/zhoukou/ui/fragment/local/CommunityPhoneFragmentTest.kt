/*
 * A Robolectric test of the community phone screen. It opens the screen with a community's region
 * and unique codes, waits for the work phone to show, and then reads the first row of the other
 * numbers below the header.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.local.mine.CommunityPhoneFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityPhoneFragmentTest {

    /** 社区电话: the community's phone heads the page, the other numbers follow with their contacts. */
    @Test
    fun phonesShown() {
        val host = ScreenHost.open(R.id.communityPhoneFragment, Bundle().apply {
            putString("region_code", "411602001001"); putString("unique_code", "ServiceListBean_1")  // 社区服务 1's, as its page passes them
        })
        val screen = host.screen as CommunityPhoneFragment
        // Waiting for non-empty text, not only for visibility, ensures the phone has loaded before
        // it is compared.
        assertTrue(idleUntil { screen.tvWorkPhone.isShown && screen.tvWorkPhone.text.isNotEmpty() })
        assertEquals("0394-8210001", screen.tvWorkPhone.text.toString())
        val list = screen.binding.includeIrc.recyclerView
        // The first row's adapter position skips the RecyclerView's headers and the
        // BaseQuickAdapter's header layouts.
        val first = list.headerCount + (list.originAdapter as BaseQuickAdapter<*, *>).headerLayoutCount
        list.scrollToPosition(first)  // the header's phone above, the other numbers below it
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(first) != null })
        val row = list.findViewHolderForAdapterPosition(first)!!.itemView
        // Each row shows the number, two spaces, then the contact.
        assertEquals("13903941002  李秀英", row.findViewById<TextView>(R.id.tv_time)!!.text.toString())
    }
}
