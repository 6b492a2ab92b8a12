/*
 * Logs a user in, opens one feed article's details screen and waits for its title to load. It then
 * opens the recently-read screen and checks that its article list holds exactly that article. The
 * login made through ScreenHost stays in effect across the later open calls. The article must be
 * opened first, because the list is expected to reflect it.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.article.ArticleDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentlyReadTest {

    /** 最近阅读's 文章 tab lists the article the logged-in user opened (a feed article, 周口新闻 5) as an article: its category under the title. */
    @Test
    fun listsTheOpenedArticle() {
        ScreenHost.login("13830000011")
        val article = ScreenHost.open(R.id.articleDetailsFragment, Bundle().apply {
            putString("res_code", "AttentionResponse_5")
            putString("type", "1")
            // Every other argument the details screen is given is an empty string, so only
            // res_code and type vary.
            for (key in listOf("web_url", "author_name", "author_poster", "title", "author", "author_unique_code")) putString(key, "")
        }).screen as ArticleDetailsFragment
        // Waiting for the title to show means the article's data has arrived before the
        // recently-read screen opens.
        assertTrue(ScreenHost.idleUntil { article.binding.includeTitle.tvTitleModel.text.toString() == "周口新闻 5" })
        val recent = ScreenHost.open(R.id.recentlyReadFragment).screen.childFragmentManager.fragments
            .filterIsInstance<ReadFragment>().first()
        val list = recent.binding.includeIrc.recyclerView
        // Reads only rows laid out as the list's current children, skipping any row without a view
        // of that id.
        fun texts(id: Int) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
        // The list fills asynchronously, so wait for one bound row before asserting exact
        // contents.
        assertTrue(ScreenHost.idleUntil { texts(R.id.tv_top_title).isNotEmpty() })
        assertEquals(listOf("周口新闻 5"), texts(R.id.tv_top_title))
        assertEquals(listOf("周口新闻"), texts(R.id.tv_top_sub_title))
    }
}
