package cn.com.ralriren.zhoukou.ui.fragment.focus

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.article.ArticleDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusFragmentTest {

    /** The titles of the article rows shown under [v]. */
    private fun titles(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { titles(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.id == R.id.tv_name && it.isShown }?.text?.toString())

    /** The first shown view under [v] with this id and text. */
    private fun shown(v: View, id: Int, text: String): TextView? =
        if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), id, text) }
        else (v as? TextView)?.takeIf { it.id == id && it.isShown && it.text == text }

    /** 资讯's 关注 tab lists the articles of the author the user followed from an article's author card, no others. */
    @Test
    fun listsOnlyTheFollowedAuthorsArticles() {
        login("13700000028")
        followAuthor3()

        val focus = ScreenHost.open(R.id.mainfragment).page(FocusFragment.newInstance())  // 资讯's 关注 page
        assertTrue(idleUntil { titles(focus.requireView()).isNotEmpty() })
        // the first row is that author's first article, not the feed's first (周口新闻 1, by 周口融媒 2)
        assertEquals("周口新闻 2", titles(focus.requireView()).first())
        assertFalse("周口新闻 1" in titles(focus.requireView()))
    }

    /** The last followed author unfollowed from the tab's own row: after a pull the tab shows no article rows. */
    @Test
    fun unfollowedLastAuthorLeavesNoRowsAfterPull() {
        login("13700000029")
        followAuthor3()
        val focus = ScreenHost.open(R.id.mainfragment).page(FocusFragment.newInstance())
        assertTrue(idleUntil { titles(focus.requireView()).isNotEmpty() })
        shown(focus.requireView(), R.id.tv_report, "已关注")!!.tap()
        assertTrue(idleUntil { lastToast() == "已取消关注" })
        focus.binding.includeIrc.swipeRefresh.autoRefresh()
        assertTrue(idleUntil { titles(focus.requireView()).isEmpty() })
    }

    private fun followAuthor3() {
        val article = ScreenHost.open(R.id.articleDetailsFragment, Bundle().apply {
            putString("res_code", "AttentionResponse_2")  // 周口新闻 2, by 周口融媒 3
            putString("type", "2")
            putString("author_unique_code", "author_3")
            for (key in listOf("author_name", "author_poster", "title", "author", "web_url")) putString(key, "")
        })
        val card = (article.screen as ArticleDetailsFragment).binding.tvAdd
        card.tap()
        assertTrue(idleUntil { card.text == "已关注" })
    }
}
