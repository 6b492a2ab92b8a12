/*
 * Opens NewspaperDetailsFragment with an issue id, a year and a name. For a known id it checks the
 * date, the title and the three catalog rows, and that tapping an entry navigates to
 * tryReadWebFragment. For NewspaperListResponse_0 it waits until the LoadSir layout shows
 * ErrorCallback.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.os.Bundle
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewspaperDetailsFragmentTest {

    /** A newspaper's issue, opened by its list item's detail id, shows its own catalog; an entry opens the reader. */
    @Test
    fun issueShowsItsCatalog() {
        // The id, year and name are passed as a newspaper list item passes them.
        val host = ScreenHost.open(R.id.newspaperDetailsFragment, Bundle().apply {
            putString("id", "NewspaperListResponse_2"); putString("year", "2026"); putString("name", "周口日报 2")
        })
        val b = (host.screen as NewspaperDetailsFragment).binding
        // The date appears only once the issue's answer has arrived, so it is polled.
        assertTrue(idleUntil { b.tvTime.text.toString() == "2026-12-14" })
        // The title is read only after the date appears, without waiting again.
        assertEquals("周口日报 2", b.tvTitle.text.toString())
        val catalog = b.ircCateLog
        // The catalog is polled until it shows exactly three entries.
        assertTrue(idleUntil { catalog.childCount == 3 })
        // The first entry joins the name, the issue date, the page number and the section: "周口日报 2
        // 2026-12-14 第1版 要闻".
        assertEquals("周口日报 2 2026-12-14 第1版 要闻", catalog.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The tap navigates in the same pass, so the destination is read without waiting.
        catalog.getChildAt(0).tap()
        assertEquals("tryReadWebFragment", host.destination)
    }

    /** An issue the server has no record of leaves the catalog's loading page for the error page. */
    @Test
    fun missingIssueShowsErrorPage() {
        // NewspaperListResponse_0 is an id the server has no record of.
        val page = ScreenHost.open(R.id.newspaperDetailsFragment, Bundle().apply {
            putString("id", "NewspaperListResponse_0"); putString("year", "2026"); putString("name", "周口日报")
        }).screen as NewspaperDetailsFragment
        // The test passes only once the LoadSir layout has moved from loading to ErrorCallback.
        assertTrue(idleUntil { page.loadSir.currentCallback == ErrorCallback::class.java })
    }
}
