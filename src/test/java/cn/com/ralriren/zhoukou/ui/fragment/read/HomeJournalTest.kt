/*
 * Drives the reading home page under Robolectric and checks that its 名刊荟 list leads to a journal's
 * details page. The helper collects the text of one view id across the list's attached rows. The
 * test waits on each list with idleUntil before reading or tapping it, because the rows arrive
 * asynchronously.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.journal.JournalDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeJournalTest {

    /**
     * Reads only the rows the RecyclerView has laid out as children, not the adapter's full item
     * count. mapNotNull drops rows that lack a view with the id, so the result can be shorter than
     * childCount.
     */
    private fun shown(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** 首页's 名刊荟 shows its six journals (top=6); the second opens its own details with its catalog. */
    @Test
    fun famousJournalOpensItsCatalog() {
        // Starts logged out, so the page is shown as to a visitor.
        ScreenHost.logout()
        val host = ScreenHost.open(R.id.fontSizeFragment)
        val home = host.page(ReadFragment())
        val mkh = home.binding.mkhIrc
        // Waits until exactly six titles are attached, so the equality check below never runs
        // against a half-filled list.
        assertTrue(idleUntil { shown(mkh, R.id.tv_title).size == 6 })
        assertEquals((1..6).map { "好书 $it" }, shown(mkh, R.id.tv_title))
        // Child index 1 is the second attached row, which the assertion above shows holds 好书 2.
        mkh.getChildAt(1).tap()
        assertEquals("journalDetailsFragment", host.destination)
        val details = host.screen as JournalDetailsFragment
        val catalog = details.binding.ircCateLog
        // The details page loads its catalog separately, so its rows are awaited before the title
        // and the first entry are read.
        assertTrue(idleUntil { catalog.childCount > 0 })
        assertEquals("好书 2", details.binding.tvTitle.text.toString())
        assertEquals("好书 2 第1篇", shown(catalog, R.id.tv_title).first())
    }
}
