/*
 * Exercises BookDetailsFragment through three checks: each book's own catalog, the download gate
 * for login and VIP, and a VIP download. After that download the book is stored in appDb and opens
 * in ReadBookActivity. bookScreen opens BookResponse_1 and waits until the title and the download
 * button are shown, so later taps land on a bound screen. The user state is set before each screen
 * opens, by CacheUtil.setUser, ScreenHost.login or ScreenHost.logout.
 */
package cn.com.ralriren.zhoukou.ui.fragment.book

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import io.legado.app.data.appDb
import io.legado.app.ui.book.read.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookDetailsFragmentTest {

    /**
     * Opens the details of BookResponse_1 and returns only once its answer has filled the title
     * and shown tvDown.
     */
    private fun bookScreen(): ScreenHost {
        val host = ScreenHost.open(R.id.bookDetailsFragment, Bundle().apply { putString("res_code", "BookResponse_1") })
        val b = (host.screen as BookDetailsFragment).binding
        // tvDown becoming VISIBLE is the sign that the button can take a tap.
        assertTrue(idleUntil { b.tvTitle.text.isNotEmpty() && b.tvDown.visibility == View.VISIBLE })
        return host
    }

    /** Each book shows its own details and catalog: its parts as tabs, the first part's chapters as rows. */
    @Test
    fun eachBookShowsItsOwnCatalog() {
        // Clears the cached user so both screens open logged out.
        ScreenHost.logout()
        val shown = listOf("BookResponse_1", "BookResponse_2").map { code ->
            val host = ScreenHost.open(R.id.bookDetailsFragment, Bundle().apply { putString("res_code", code) })
            val b = (host.screen as BookDetailsFragment).binding
            // An adapter count of 2 means the book's two parts are shown as tabs.
            assertTrue(idleUntil { b.viewPager.adapter?.count == 2 })
            // The first BookCatalogFragment among the screen's child fragments holds the first
            // part's chapters.
            val rows = host.screen.childFragmentManager.fragments.filterIsInstance<BookCatalogFragment>().first().binding.recyclerView
            // This is a lambda so each poll reads the rows anew, since they appear only after the
            // catalog answer.
            val titles = { (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() } }
            // The test waits for at least three rows before reading the first title.
            assertTrue(idleUntil { titles().size >= 3 })
            // Pairs the book's title with its first chapter title, for the comparison below.
            b.tvTitle.text.toString() to titles()[0]
        }
        // BookResponse_1 gives "好书 1" with "第1章 古城春秋", and BookResponse_2 gives "好书 2" with "第1章
        // 乡音难改".
        assertEquals(listOf("好书 1" to "第1章 古城春秋", "好书 2" to "第1章 乡音难改"), shown)
    }

    /** Download is behind the gate: a logged-out user is sent to login, a user without VIP to the VIP page. */
    @Test
    fun downloadIsClosedWithoutVip() {
        // With no cached user, the tap reaches loginFragment in the same pass, so it is asserted
        // without waiting.
        CacheUtil.setUser(null)
        bookScreen().run {
            (screen as BookDetailsFragment).binding.tvDown.tap()
            assertEquals("loginFragment", destination)
        }
        // A logged-in user without VIP is polled toward vipPayFragment rather than checked at
        // once.
        login("13700000001")
        bookScreen().run {
            (screen as BookDetailsFragment).binding.tvDown.tap()
            assertTrue(idleUntil { destination == "vipPayFragment" })
        }
    }

    /** A VIP user downloads the book, which joins the shelf, and reads it offline in the reader. */
    @Test
    fun vipUserDownloadsAndReads() {
        // With vip = true, login orders VIP and marks the last order paid before caching the
        // refreshed user.
        login("13700000002", vip = true)
        assertTrue(CacheUtil.isVip())
        val host = bookScreen()
        val b = (host.screen as BookDetailsFragment).binding
        b.tvDown.tap()
        // The label turns to 离线阅读 once the download has finished.
        assertTrue(idleUntil { b.tvDown.text.toString() == "离线阅读" })
        // The second tap on the same button now opens the reader instead of downloading.
        b.tvDown.tap()
        // nextStartedActivity takes the intent Robolectric recorded for the activity launch.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, started.component?.className)
        // The "bookUrl" extra is the key looked up in appDb.bookDao; a non-null book shows the
        // download was stored.
        assertNotNull(appDb.bookDao.getBook(started.getStringExtra("bookUrl")!!))
    }
}
