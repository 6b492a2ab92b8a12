/*
 * Robolectric tests of the journal details screen. Each test opens it through ScreenHost with a
 * res_code argument and then drives it by taps: the download and trial-reader gates, the follow
 * label after a reopen, and the past-issue list leading to the by-year issues screen and back.
 * Every test sets its user first, with login or CacheUtil.setUser(null), before opening the
 * screen, so the gates see the intended user. ScreenHost's destination and screen are read after
 * taps to follow the navigation.
 */
package cn.com.ralriren.zhoukou.ui.fragment.journal

import android.os.Bundle
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idle
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.web.TryReadWebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JournalDetailsFragmentTest {

    /**
     * Opens a fresh details screen for JournalResponse_1 on each call.
     */
    private fun journalScreen() = ScreenHost.open(R.id.journalDetailsFragment, Bundle().apply { putString("res_code", "JournalResponse_1") })

    /** The journal's download asks for login first, then sends a user without VIP or reading card to the VIP page. */
    @Test
    fun downloadIsClosedWithoutVip() {
        // With no cached user, the tap stops at the login gate, and destination is read straight
        // after it with no wait.
        CacheUtil.setUser(null)
        journalScreen().run {
            (screen as JournalDetailsFragment).binding.tvDown.tap()
            assertEquals("loginFragment", destination)
        }
        login("13700000003")
        journalScreen().run {
            (screen as JournalDetailsFragment).binding.tvDown.tap()
            // After login the tap goes on to the VIP check, which is waited for, unlike the login
            // redirect above.
            assertTrue(idleUntil { destination == "vipPayFragment" })
        }
    }

    /** A journal followed from 首页's 名刊荟 (its book row's code) reads 已关注 when opened again. */
    @Test
    fun followedJournalReadsFollowedOnReopen() {
        login("13700000033")
        // Opens a new screen on each call and returns tvFocus only after the catalog adapter has
        // items, so the label is read once the details have loaded.
        fun focus() = (ScreenHost.open(R.id.journalDetailsFragment, Bundle().apply { putString("res_code", "BookResponse_2") }).screen as JournalDetailsFragment)
            .binding.also { b -> assertTrue(idleUntil { (b.ircCateLog.adapter?.itemCount ?: 0) > 0 }) }.tvFocus
        val first = focus()
        assertEquals("关注", first.text.toString())
        first.tap()
        assertTrue(idleUntil { first.text == "已关注" })
        val again = focus()
        // The second screen is new, so 已关注 here can only come from what it loads, not from the tap
        // on the first screen.
        assertTrue(idleUntil { again.text == "已关注" })
    }

    /** The journal's catalog opens in the trial reader; without VIP or reading card only its first three chapters open. */
    @Test
    fun trialReadStopsAfterThreeChapters() {
        CacheUtil.setUser(null)
        val host = ScreenHost.open(R.id.journalDetailsFragment, Bundle().apply { putString("res_code", "journal_zkwh_2026_1") })
        val details = host.screen as JournalDetailsFragment
        // The wait for six catalog entries also makes sure the rows below can be found by
        // position.
        assertTrue(idleUntil { details.binding.ircCateLog.adapter?.itemCount == 6 })
        details.binding.tvTryRead.tap()
        assertEquals("tryReadWebFragment", host.destination)
        val reader = (host.screen as TryReadWebFragment).binding
        // Position 2 is the third chapter, the last one the trial opens; its title becomes the
        // reader's title.
        reader.ircProgram.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        assertEquals("太昊陵庙会记", reader.tvTitle.text.toString())
        // Position 3, the fourth chapter, is refused with a toast, and the title keeps the third
        // chapter's.
        reader.ircProgram.findViewHolderForAdapterPosition(3)!!.itemView.tap()
        assertEquals("试读只能读前三章哦", lastToast())
        assertEquals("太昊陵庙会记", reader.tvTitle.text.toString())
    }

    /** From the fifth past issue on, the journal's issues open by year; each year with its issues. */
    @Test
    fun pastIssuesOpenTheJournalsIssuesByYear() {
        CacheUtil.setUser(null)
        val host = ScreenHost.open(R.id.journalDetailsFragment, Bundle().apply { putString("res_code", "journal_zkwh_2026_1") })
        val past = (host.screen as JournalDetailsFragment).binding.ircPast
        assertTrue(idleUntil { past.adapter?.itemCount == 6 })
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // test scrolls to it first and idles to let layout run.
        past.scrollToPosition(4)
        idle()
        past.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        assertEquals("journalAllListFragment", host.destination)
        val years = (host.screen as JournalAllListFragment).binding.irc
        assertTrue(idleUntil { years.childCount == 2 })
        assertEquals(listOf("2026年", "2025年"), (0..1).map { years.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() })
        // Child 1 is the 2025 group, and index 2 of its nested list is its third issue.
        val issues = years.getChildAt(1).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tv_irc)!!
        assertEquals(5, issues.childCount)
        assertEquals("2025年10期", issues.getChildAt(2).findViewById<TextView>(R.id.title)!!.text.toString())
    }

    /** A past issue chosen from the journal's issues reloads the details as that issue, and it stays. */
    @Test
    fun chosenPastIssueShows() {
        CacheUtil.setUser(null)
        val host = ScreenHost.open(R.id.journalDetailsFragment, Bundle().apply { putString("res_code", "BookResponse_3") })
        // Returns null once the screen is no longer a JournalDetailsFragment with a view, so it
        // can be polled across the navigation away and back.
        fun title() = (host.screen as? JournalDetailsFragment)?.takeIf { it.view != null }?.binding?.includeTitle?.tvTitleModel?.text?.toString()
        val past = (host.screen as JournalDetailsFragment).binding.ircPast
        assertTrue(idleUntil { title() == "好书 3" && (past.adapter?.itemCount ?: 0) > 4 })
        past.scrollToPosition(4)
        idle()
        past.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        val years = (host.screen as JournalAllListFragment).binding.irc
        assertTrue(idleUntil { years.childCount > 0 })
        val issues = years.getChildAt(0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tv_irc)!!
        (0 until issues.childCount).map { issues.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)!!.text == "2026年7期" }.tap()
        assertTrue(idleUntil { title() == "好书 7" })
        // Idling about half a second after the title changes checks that no later load sets it
        // back.
        repeat(20) { idle(); Thread.sleep(25) }
        assertEquals("好书 7", title())
    }
}
