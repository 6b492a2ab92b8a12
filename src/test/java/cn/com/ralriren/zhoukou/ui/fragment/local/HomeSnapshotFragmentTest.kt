/*
 * Drives the home snapshot form from start to finish. A logged-in user picks the second snapshot
 * type, submits, and lands on their own snapshot list; the test then reopens the entry through its
 * edit button, resubmits changed text, and finally deletes it. Both screens live in the same
 * ScreenHost, so after every navigation the binding is read again from host.screen rather than
 * kept, because a new fragment replaces the old one.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.ext.lastNavTime
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.confirmDialog
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.shownEmpty
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.local.home.HomeSnapshotFragment
import cn.com.ralriren.zhoukou.ui.fragment.local.mine.MineSnapshotFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeSnapshotFragmentTest {

    /**
     * Adds headerCount because SwipeRecyclerView adapter positions count header views first; with
     * one header, i = 1 asks for adapter position 2. Returns null while that row is not yet bound
     * or laid out.
     */
    private fun row(list: SwipeRecyclerView, i: Int): View? = list.findViewHolderForAdapterPosition(list.headerCount + i)?.itemView

    /**
     * Each step is null-safe, so a missing view, TextView or text yields null; this lets idleUntil
     * polls and the footer check compare against null without throwing.
     */
    private fun text(v: View?, id: Int) = v?.findViewById<TextView>(id)?.text?.toString()

    /** 随手拍: a snapshot posted with its second type, edited in place (same row, type kept), then deleted. */
    @Test
    fun snapshotEditedThenDeleted() {
        login("13700000022")
        val host = ScreenHost.open(R.id.homeSnapshotFragment, Bundle().apply {
            putString("region_code", "RegionListResponse_1"); putString("unique_code", "RegionListResponse_1")
        })
        var form = (host.screen as HomeSnapshotFragment).binding
        // The row at index 1 is the second snapshot type; choosing it here is what the later
        // "随手拍分类 2" assertion checks was kept through the edit.
        assertTrue(idleUntil { row(form.includeIrc.recyclerView, 1) != null })
        row(form.includeIrc.recyclerView, 1)!!.findViewById<View>(R.id.layout)!!.tap()
        form.editTextContent.setText("路灯不亮")
        form.tvSubmit.tap()
        assertTrue(idleUntil { host.destination == "mineSnapshotFragment" })
        var list = (host.screen as MineSnapshotFragment).binding.includeIrc.recyclerView
        assertTrue(idleUntil { text(row(list, 0), R.id.tv_top_title) == "路灯不亮" })
        lastNavTime = 0L  // the user pauses: the app's 500 ms double-tap guard would drop a tap this soon after the last navigation
        row(list, 0)!!.findViewById<View>(R.id.img_edit)!!.tap()
        // The edit button navigated back to the snapshot form, so the binding captured at the
        // start belongs to a fragment that is gone and must be read again.
        form = (host.screen as HomeSnapshotFragment).binding
        assertTrue(idleUntil { form.editTextContent.text.toString() == "路灯不亮" })
        form.editTextContent.setText("路灯已修好")
        lastNavTime = 0L  // likewise for the return to the list after the save
        form.tvSubmit.tap()
        // Matching the destination name is not enough: the list fragment must also exist with a
        // view before its binding can be read.
        assertTrue(idleUntil { host.destination == "mineSnapshotFragment" && host.screen is MineSnapshotFragment && host.screen.view != null })
        list = (host.screen as MineSnapshotFragment).binding.includeIrc.recyclerView
        assertTrue(idleUntil { text(row(list, 0), R.id.tv_top_title) == "路灯已修好" })
        assertEquals(null, text(row(list, 1), R.id.tv_top_title))  // one snapshot (the next row, if any, is the list's footer)
        // Each snapshot row nests its own RecyclerView of types; position 0 holding the second
        // type shows the edit kept the type chosen at creation.
        val types = row(list, 0)!!.findViewById<RecyclerView>(R.id.irc_matter)!!
        assertEquals("随手拍分类 2", text(types.findViewHolderForAdapterPosition(0)?.itemView, R.id.tv_top_title))
        row(list, 0)!!.findViewById<View>(R.id.img_delete)!!.tap()
        confirmDialog()
        assertTrue(idleUntil { lastToast() == "已删除" })
        assertTrue(shownEmpty(host.screen))
    }
}
