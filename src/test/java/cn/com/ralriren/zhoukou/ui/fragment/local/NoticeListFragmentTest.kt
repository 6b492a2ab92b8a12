/*
 * Opens the notice list for one region with type "9" and waits for its adapter to hold three
 * notices. It then checks the first title and taps the first row, expecting the web screen as the
 * next destination.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeListFragmentTest {

    /** The community's notices (type 9) list, and one opens as a web page. */
    @Test
    fun noticesListAndOpen() {
        val host = ScreenHost.open(R.id.noticeListFragment, Bundle().apply {
            putString("type", "9"); putString("regionCode", "RegionListResponse_1")
        })
        val list = (host.screen as NoticeListFragment).binding.includeIrc.recyclerView
        // The cast is unchecked because generic types are erased at runtime; it works only while
        // the list's own adapter holds AdvertisingResponse items.
        @Suppress("UNCHECKED_CAST")
        val notices = list.originAdapter as BaseQuickAdapter<AdvertisingResponse, *>
        assertTrue(idleUntil { notices.data.size == 3 })
        assertEquals("关于开展冬季供暖安全检查的公告", notices.data[0].title)
        // The first notice sits at headerCount, after any header views; the destination is
        // asserted right after the tap, so navigation is expected to happen synchronously.
        list.findViewHolderForAdapterPosition(list.headerCount)!!.itemView.tap()
        assertEquals("webFragment", host.destination)
    }
}
