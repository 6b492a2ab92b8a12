/*
 * Exercises the reading section's screens: home page lists, the knowledge store, venue and author
 * pages, the reading-card gate, reading groups and 全民阅读 columns. Each test opens a destination
 * through ScreenHost and waits with idleUntil for rows that load asynchronously. It then taps a
 * row and checks either the navigation destination with its arguments or the mini program the Swan
 * runtime was given. Expected titles such as 好书 n and 知识套餐 n are the records the server answers
 * for the codes passed in, so each assertion ties a list to its own data.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.rows
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.apps.runtime.Swan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadingJobsTest {

    /** The reading tab page titles its knowledge columns (主题知识库 first); a store tile opens its own package's details. */
    @Test
    fun readingHomePage() {
        // Logs in with this phone number before the page opens.
        ScreenHost.login("13840000002")
        val host = ScreenHost.open(R.id.fontSizeFragment)
        val page = host.page(ReadFragment())
        // The safe calls keep the check false instead of throwing until child 0 and its title view
        // exist.
        assertTrue(idleUntil { page.binding.icrKnowledgeColumn.getChildAt(0)?.findViewById<TextView>(R.id.title)?.text?.toString() == "主题知识库" })
        // More than one tile is required because the tap below uses child index 1, the second
        // package, hence 知识套餐 2 on its details page.
        assertTrue(idleUntil { page.binding.ircKnowledgeStore.childCount > 1 })
        page.binding.ircKnowledgeStore.getChildAt(1).tap()
        assertEquals("zoneDetailsFragment", host.destination)
        val details = host.screen as ZoneDetailsFragment
        assertTrue(idleUntil { details.binding.tvComboName.text.toString() == "知识套餐 2" })
    }

    /** The knowledge store's 套餐专区 lists the packages by name and price; 知识店铺's menus hold their own entries, which launch their mini programs. */
    @Test
    fun knowledgeStore() {
        ScreenHost.prepare()
        val more = ScreenHost.open(R.id.knowledgeMoreListFragment).screen
        // The store page hosts its sections as child fragments, and the first DesignedZoneFragment
        // among them is the 套餐专区 list.
        val zone = more.childFragmentManager.fragments.filterIsInstance<DesignedZoneFragment>().first()
        val list = zone.binding.includeIrc.recyclerView
        // Returns the text of one view in row i, or null while that row or view is not attached.
        fun row(i: Int, id: Int) = list.getChildAt(i)?.findViewById<TextView>(id)?.text?.toString()
        assertTrue(idleUntil { list.childCount > 1 })
        // Name and price alternate per row: row 0 is 知识套餐 1 at ¥10.0 and row 1 is 知识套餐 2 at ¥20.0.
        assertEquals(listOf("知识套餐 1", "¥10.0", "知识套餐 2", "¥20.0"),
            listOf(row(0, R.id.tv_comboName), row(0, R.id.tv_comboPrice), row(1, R.id.tv_comboName), row(1, R.id.tv_comboPrice)))
        val menus = more.childFragmentManager.fragments.filterIsInstance<KnowledgeStoreFragment>().first().binding.includeIrc.recyclerView
        assertTrue(idleUntil { menus.childCount > 1 })
        // Each menu row nests its own for_your_selection list. This taps the layout of the first
        // entry in the second menu, and the !! operators make a missing view fail the test at
        // once.
        menus.getChildAt(1).findViewById<RecyclerView>(R.id.for_your_selection)!!.getChildAt(0).findViewById<View>(R.id.layout)!!.tap()
        assertEquals("swanknow03", Swan.get().appId)  // the second menu's first entry, 知识库 3
    }

    /** Venue and author pages show the server's record and their article tab. */
    @Test
    fun museumAndSelfMedia() {
        ScreenHost.prepare()
        // PavilionResponse_1 is a venue code the server answers; a filled-in title shows the
        // record has arrived.
        val museum = ScreenHost.open(R.id.museumMediaDetailFragment, bundleOf("cid" to "PavilionResponse_1")).screen as MuseumMediaDetailFragment
        assertTrue(idleUntil { museum.binding.tvTitle.text.isNotEmpty() })
        // The article tab is a child PublicArticleFragment, so it is awaited on its own after the
        // title appears.
        val media = ScreenHost.open(R.id.selfMediaDetailFragment, bundleOf("cid" to "author_1", "index" to 0, "isTop" to false)).screen as SelfMediaDetailFragment
        assertTrue(idleUntil { media.binding.tvTitle.text.isNotEmpty() })
        assertTrue(idleUntil { media.childFragmentManager.fragments.any { it is PublicArticleFragment } })
    }

    /** A venue the server refuses (no such record) leaves the loading page for the error page. */
    @Test
    fun museumRefusedShowsErrorPage() {
        ScreenHost.prepare()
        // PavilionResponse_0 is the code the server refuses, in contrast with PavilionResponse_1
        // above.
        val museum = ScreenHost.open(R.id.museumMediaDetailFragment, bundleOf("cid" to "PavilionResponse_0")).screen as MuseumMediaDetailFragment
        // Compares LoadSir's current callback class, so the check passes only once the error page
        // has replaced the loading page.
        assertTrue(idleUntil { museum.loadSir.currentCallback == ErrorCallback::class.java })
    }

    /** A community reading room opens only with a reading card: without one the activation form shows and refuses. */
    @Test
    fun readingCardGate() {
        ScreenHost.login("13840000001")
        // isCommunity true opens the room as a community reading room, the case this test gates by
        // card.
        val room = ScreenHost.open(R.id.theReadingFragment, bundleOf("name" to "社区书屋", "unique_code" to "u1",
            "service_code" to "s1", "isCommunity" to true)).screen as TheReadingFragment
        // The activation form in readLayout is awaited as visible for this user before the form is
        // filled.
        assertTrue(idleUntil { room.binding.readLayout.layout.visibility == View.VISIBLE })
        room.binding.readLayout.editText.setText("123456")
        // Submits 123456 through the form's button. The refusal arrives as a toast, and the form
        // must still be visible afterwards.
        room.binding.readLayout.tvDown.performClick()
        assertTrue(idleUntil { ScreenHost.lastToast() == "激活失败，请重试激活码或确认激活码有效！" })
        assertEquals(View.VISIBLE, room.binding.readLayout.layout.visibility)
    }

    /** 同城读书会: a group's poster launches that group's mini program, the title the first group's list page, in the runtime. */
    @Test
    fun readingGroupOpensItsMiniProgram() {
        ScreenHost.logout()
        val page = ScreenHost.open(R.id.fontSizeFragment).page(ReadFragment())
        // Exactly three groups must be attached. The poster tap uses child 1, the second group, so
        // the scheme names swanclub02.
        assertTrue(idleUntil { page.binding.ircRead.childCount == 3 })
        page.binding.ircRead.getChildAt(1).findViewById<View>(R.id.img_poster)!!.tap()
        // The head comes from SchemeConfig, so the expected URI is assembled the same way the
        // launched one is.
        assertEquals(SchemeConfig.getSchemeHead() + "://swan/swanclub02/pages/club/detail", Swan.get().app.launchScheme)
        page.binding.tvTitle1.tap()
        assertEquals("swanclub01", Swan.get().appId)
        // Only the prefix is compared, leaving the region_city_id value open.
        assertTrue(Swan.get().app.launchScheme.contains("://swan/swanclub01/pages/club/list?region_city_id="))
    }

    /** 名刊荟's 人文分类 tabs list the journals of their own category. */
    @Test
    fun humanitiesTabsListTheirOwnJournals() {
        ScreenHost.prepare()
        val will = ScreenHost.open(R.id.qualityNewspapersWillFragment).screen
        // Waits for at least two category tabs, because the first two are compared.
        assertTrue(idleUntil { will.childFragmentManager.fragments.filterIsInstance<QualityRightListFragment>().size >= 2 })
        // Each tab's rows are awaited in turn before being read. The first tab holds 好书 1–3 and
        // the second 好书 4–6, so no journal appears in both.
        val shown = will.childFragmentManager.fragments.filterIsInstance<QualityRightListFragment>().take(2).map { tab ->
            val rows = tab.binding.includeIrc.recyclerView
            assertTrue(idleUntil { rows.childCount > 0 })
            (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        }
        assertEquals(listOf(listOf("好书 1", "好书 2", "好书 3"), listOf("好书 4", "好书 5", "好书 6")), shown)
    }

    /** Back from a journal's details, 名刊荟 shows each 人文分类 tab once, as before. */
    @Test
    fun humanitiesTabsOnceAfterAJournal() {
        ScreenHost.prepare()
        val host = ScreenHost.open(R.id.qualityNewspapersWillFragment)
        val will = host.screen as QualityNewspapersWillFragment
        // The tab count comes from the ViewPager's adapter and is zero while no adapter is set.
        fun tabs() = will.binding.viewPager.adapter?.count ?: 0
        assertTrue(idleUntil { tabs() > 1 })
        // The count is kept before leaving so the return trip can be compared against it; tabs
        // added twice would raise it.
        val count = tabs()
        val rows = will.childFragmentManager.fragments.filterIsInstance<QualityRightListFragment>().first().binding.includeIrc.recyclerView
        assertTrue(idleUntil { rows.childCount > 0 })
        rows.getChildAt(0).tap()
        assertEquals("journalDetailsFragment", host.destination)
        // Coming back rebuilds the page's view, so the wait needs a view again as well as the same
        // tab count.
        host.nav.navigateUp()
        assertTrue(idleUntil { will.view != null && tabs() == count })
    }

    /** A 全民阅读 column's page lists its own modules (悦读): 知识专栏 2 its two, 知识专栏 4 悦读 8. */
    @Test
    fun columnListsItsOwnModules() {
        fun modules(code: String): List<String> {
            // Opens a fresh TheReadingFragment for each code, passing the column code as both name
            // and unique_code.
            val list = (ScreenHost.open(R.id.theReadingFragment, bundleOf("name" to code, "unique_code" to code)).screen as TheReadingFragment).binding.includeIrc.recyclerView
            // The result of idleUntil is not asserted here, so a timeout shows up as a wrong list
            // in the comparison below.
            idleUntil { list.adapter != null && (list.adapter!!.itemCount > 1) }
            // Rows without tv_name are skipped, so only module rows count toward the result.
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_name)?.text?.toString() }
        }
        assertEquals(listOf("悦读 4", "悦读 5"), modules("KnowledgeColumn_2"))
        assertEquals(listOf("悦读 8"), modules("KnowledgeColumn_4"))
    }

    /** A column's 全部 (a module's name) lists that column's own records of the module's kind. */
    @Test
    fun columnAllListsItsOwn() {
        fun all(code: String, module: String): List<String> {
            val host = ScreenHost.open(R.id.theReadingFragment, bundleOf("name" to code, "unique_code" to code))
            val list = (host.screen as TheReadingFragment).binding.includeIrc.recyclerView
            // Finds the attached row whose tv_name equals the module; the result stays null until
            // that row is scrolled into view.
            fun name() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name) }.firstOrNull { it.text.toString() == module }
            // While the module is not attached, the also block scrolls the list down 100 pixels
            // and still yields false, so each poll moves further until the row appears.
            assertTrue(idleUntil { name() != null || false.also { list.scrollBy(0, 100) } })
            // Tapping the module name opens ReadingAllFragment, which host.screen then holds.
            name()!!.tap()
            val rows = (host.screen as ReadingAllFragment).binding.includeIrc.recyclerView
            assertTrue(idleUntil { rows.childCount > 0 })
            return (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        }
        // Column 1's 悦读 3 lists 好书 1, 3 and 5, and column 2's 悦读 4 lists 好书 7, 9 and 11, so no
        // record is shared between the two columns.
        assertEquals(listOf("好书 1", "好书 3", "好书 5"), all("KnowledgeColumn_1", "悦读 3"))
        assertEquals(listOf("好书 7", "好书 9", "好书 11"), all("KnowledgeColumn_2", "悦读 4"))
    }

    /** 全民阅读's card: each tab of a column (知识专栏 1, 2) lists its own kind, and its first row opens that record's page. */
    @Test
    fun cardTabsOpenTheirOwnKind() {
        ScreenHost.logout()
        // Pairs each tab button with the destination its first row should open: journal, book,
        // audio and video details.
        val tabs = listOf(R.id.button_qk to "journalDetailsFragment", R.id.button_bk to "bookDetailsFragment",
            R.id.button_ao to "readAudioDetailFragment", R.id.button_vo to "videoLandscapeDetailsFragment")
        // Holds one row of expected record ids per column, in the tab order above. withIndex
        // supplies the column's adapter position.
        val opened = listOf(listOf("journal_zkwh_2026_1", "BookResponse_2", "BookResponse_1", "VideoRecommendResponse_1"),
            listOf("journal_zkwh_2025_10", "BookResponse_6", "BookResponse_5", "VideoRecommendResponse_5"))
        // Each column and tab pair opens a fresh host, so every tap starts from an untouched card.
        for ((column, ids) in opened.withIndex()) for ((tab, id) in tabs.zip(ids)) {
            val host = ScreenHost.open(R.id.fontSizeFragment)
            val card = host.page(ReadFragment()).binding.ircReadUniversal
            // The card's adapter must hold at least column + 1 items before that position is
            // scrolled to.
            assertTrue(idleUntil { (card.adapter?.itemCount ?: 0) > column })
            card.scrollToPosition(column)
            assertTrue(idleUntil { card.findViewHolderForAdapterPosition(column) != null })
            val item = card.findViewHolderForAdapterPosition(column)!!.itemView
            val irc = item.findViewById<RecyclerView>(R.id.irc)!!
            // Keeps the inner list's adapter from before the tap. The wait below requires a
            // different instance, so rows left over from the previous tab are never tapped.
            val before = irc.adapter
            item.findViewById<View>(tab.first)!!.tap()
            assertTrue(idleUntil { irc.adapter !== before && irc.childCount > 0 })
            irc.getChildAt(0).tap()
            // A record is identified by res_code or, when that is absent, by id; destination and
            // id are compared together as a pair.
            assertEquals(tab.second to id, host.destination to host.screen.arguments?.run { getString("res_code") ?: getString("id") })
        }
    }

    /** A 全民阅读 column holds a module of each kind; a row of each opens its own page: a journal, a book, an audio, a video. */
    @Test
    fun columnModulesOpenTheirOwnKind() {
        // Each triple gives a module in 知识专栏 1, the page its first row opens and that record's id.
        for ((module, page, id) in listOf(Triple("悦读 1", "journalDetailsFragment", "journal_zkwh_2026_1"), Triple("悦读 2", "bookDetailsFragment", "BookResponse_2"),
                Triple("悦读 3", "readAudioDetailFragment", "BookResponse_1"), Triple("悦读 6", "videoLandscapeDetailsFragment", "VideoRecommendResponse_1"))) {
            val host = ScreenHost.open(R.id.theReadingFragment, bundleOf("name" to "知识专栏 1", "unique_code" to "KnowledgeColumn_1"))
            val list = (host.screen as TheReadingFragment).binding.includeIrc.recyclerView
            // Finds the module's whole row view, not just its name, because the list to tap is
            // nested inside that row.
            fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == module }
            // Uses the same scroll-while-polling as columnAllListsItsOwn until the module's row is
            // attached.
            assertTrue(idleUntil { row() != null || false.also { list.scrollBy(0, 100) } })
            // Taps the first entry of the module's nested tv_irc list.
            row()!!.findViewById<RecyclerView>(R.id.tv_irc)!!.getChildAt(0).tap()
            assertEquals(page, host.destination)
            assertEquals(id, host.screen.arguments?.run { getString("res_code") ?: getString("id") })
        }
    }
}
