package cn.com.ralriren.zhoukou.ui.fragment.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.rows
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.shownEmpty
import cn.com.ralriren.zhoukou.ui.fragment.news.SearchFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {

    /** Searches [key] from a tab's search page of [type]; the result tabs' pages once built. */
    private fun search(type: Int, key: String): List<Fragment> {
        ScreenHost.prepare()
        val search = ScreenHost.open(R.id.searchFragment, bundleOf("type" to type)).screen as SearchFragment
        search.binding.includeTitle.tvSearch.setText(key)
        search.binding.includeTitle.tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the result tabs' pages (beside the image loader's fragments); the pager builds them on layout, with the next frames
        fun pages() = search.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filter { it.view != null }
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); pages().size >= 4 })
        return pages()
    }

    /** The texts the views under [v] show. */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** 首页's search finds a book by its title: the 图书 module holds it. */
    @Test
    fun readingResults() {
        val page = search(3, "好书 2").filterIsInstance<SearchResultReadFragment>().first()
        assertTrue(idleUntil { texts(page.binding.includeList.recyclerView).containsAll(listOf("图书", "好书 2")) })
    }

    /** 资讯's search finds the feed's articles by title (bound article rows), and on its iCity号 tab the accounts. */
    @Test
    fun articlesAndAccounts() {
        val pages = search(1, "周口")
        val articles = pages.filterIsInstance<SearchResultFragment>().first().binding.includeList.recyclerView
        assertTrue(idleUntil { "周口新闻 1" in texts(articles) })
        assertTrue(rows(pages.filterIsInstance<SearchResultMediaFragment>().first().binding.includeList.recyclerView) > 0)
    }

    /** A new key typed in the results page's own box searches on the action the box declares. */
    @Test
    fun newKeyOnResultsPage() {
        val results = search(1, "周口").first().parentFragment as SearchClassifyFragment
        val box = results.binding.includeTitle.tvSearch
        box.setText("周口新闻 7")
        box.onEditorAction(box.imeOptions and EditorInfo.IME_MASK_ACTION)
        assertTrue(idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            results.childFragmentManager.fragments.filterIsInstance<SearchResultFragment>()
                .any { it.view != null && "周口新闻 7" in texts(it.binding.includeList.recyclerView) }
        })
    }

    /** A key nothing holds shows the empty state. */
    @Test
    fun nothingFound() {
        val page = search(1, "无此内容").filterIsInstance<SearchResultMediaFragment>().first()
        assertTrue(shownEmpty(page))
    }
}
