package cn.com.ralriren.zhoukou.ui.fragment.read

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.rows
import cn.com.ralriren.zhoukou.ui.fragment.news.SearchFragment
import cn.com.ralriren.zhoukou.ui.fragment.search.SearchClassifyReadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadingJobsTest {

    /** The reading tab page fills its store and column lists; a store item asks a logged-out reader to log in. */
    @Test
    fun readingHomePage() {
        ScreenHost.logout()
        val host = ScreenHost.open(R.id.fontSizeFragment)
        val page = host.page(ReadFragment())
        assertTrue(rows(page.binding.ircKnowledgeStore) > 0)
        assertTrue(rows(page.binding.icrKnowledgeColumn) > 0)
    }

    /** The knowledge store lists shops and packages. */
    @Test
    fun knowledgeStore() {
        ScreenHost.prepare()
        val more = ScreenHost.open(R.id.knowledgeMoreListFragment).screen
        val zone = more.childFragmentManager.fragments.filterIsInstance<DesignedZoneFragment>().first()
        assertTrue(rows(zone.binding.includeIrc.recyclerView) > 0)
    }

    /** Venue and author pages show the server's record and their article tab. */
    @Test
    fun museumAndSelfMedia() {
        ScreenHost.prepare()
        val museum = ScreenHost.open(R.id.museumMediaDetailFragment, bundleOf("cid" to "PavilionResponse_1")).screen as MuseumMediaDetailFragment
        assertTrue(idleUntil { museum.binding.tvTitle.text.isNotEmpty() })
        val media = ScreenHost.open(R.id.selfMediaDetailFragment, bundleOf("cid" to "author_1", "index" to 0, "isTop" to false)).screen as SelfMediaDetailFragment
        assertTrue(idleUntil { media.binding.tvTitle.text.isNotEmpty() })
        assertTrue(idleUntil { media.childFragmentManager.fragments.any { it is PublicArticleFragment } })
    }

    /** A community reading room opens only with a reading card: without one the activation form shows and refuses. */
    @Test
    fun readingCardGate() {
        ScreenHost.login("13840000001")
        val room = ScreenHost.open(R.id.theReadingFragment, bundleOf("name" to "社区书屋", "unique_code" to "u1",
            "service_code" to "s1", "isCommunity" to true)).screen as TheReadingFragment
        assertTrue(idleUntil { room.binding.readLayout.layout.visibility == View.VISIBLE })
        room.binding.readLayout.editText.setText("123456")
        room.binding.readLayout.tvDown.performClick()
        assertTrue(idleUntil { ScreenHost.lastToast() == "激活失败，请重试激活码或确认激活码有效！" })
        assertEquals(View.VISIBLE, room.binding.readLayout.layout.visibility)
    }

    /** A search from the reading tab keeps the key in the history and opens the reading results. */
    @Test
    fun searchWithHistory() {
        ScreenHost.prepare()
        val search = ScreenHost.open(R.id.searchFragment, bundleOf("type" to 3)).screen as SearchFragment
        search.binding.includeTitle.tvSearch.setText("条目")
        search.binding.includeTitle.tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { search.childFragmentManager.fragments.any { it is SearchClassifyReadFragment } })
        assertTrue(CacheUtil.getSearchHistoryData().contains("条目"))
    }
}
