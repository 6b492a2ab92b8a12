package cn.com.ralriren.zhoukou.ui.fragment.article

import android.graphics.Rect
import android.os.Bundle
import android.webkit.WebView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArticleDetailsFragmentTest {

    private fun articleScreen(body: String = "") = ScreenHost.open(R.id.articleDetailsFragment, Bundle().apply {
        putString("res_code", "ArticleDetailsResponse_1")
        putString("type", "1")
        putString("author_unique_code", "author_2")
        // the other keys the news list passes (the screen reads each)
        for (key in listOf("author_name", "author_poster", "title", "author")) putString(key, "")
        putString("web_url", body)
    })

    /** The body the list passes (its content) is loaded into the page's web view, inside the window under the title. */
    @Test
    fun bodyOnTheScreen() {
        val b = (articleScreen("周口新闻 1：正文").screen as ArticleDetailsFragment).binding
        val web = b.webcontent.getChildAt(0) as WebView
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("周口新闻 1：正文"))
        val shown = Rect()
        assertTrue(b.webcontent.getGlobalVisibleRect(shown) && shown.top < b.root.height)
    }

    /** Collect and follow ask for login; praise goes to the server, which refuses a logged-out user. */
    @Test
    fun loggedOutUserIsSentToLogin() {
        CacheUtil.setUser(null)
        articleScreen().run {
            val b = (screen as ArticleDetailsFragment).binding
            b.ivPraise.tap()
            assertTrue(idleUntil { lastToast() == "请先登录" })
            b.includeTitle.ivCollect.tap()
            assertEquals("loginFragment", destination)
            nav.navigateUp()  // back from login: the article's web view moves into its new view
            ScreenHost.idle()
            assertEquals("articleDetailsFragment", destination)
        }
    }

    /** A logged-in reader praises, collects (a second tap takes it back) and follows the author; each answer is shown. */
    @Test
    fun praiseCollectAndFollow() {
        login("13700000004")
        val b = (articleScreen().screen as ArticleDetailsFragment).binding
        b.ivPraise.tap()
        assertTrue(idleUntil { lastToast() == "已点赞" })
        b.includeTitle.ivCollect.tap()
        assertTrue(idleUntil { lastToast() == "收藏成功" })
        b.includeTitle.ivCollect.tap()
        assertTrue(idleUntil { lastToast() == "已取消收藏" })
        val shown = ShadowToast.shownToastCount()
        b.tvAdd.tap()
        assertTrue(idleUntil { ShadowToast.shownToastCount() > shown && lastToast() == "已关注" })
    }

    /** An unfollow (and an unpraise) shows as off, and a reopened article shows the author still unfollowed for that user. */
    @Test
    fun unfollowShowsOffAndHoldsOnReopen() {
        login("13700000026")
        var b = (articleScreen().screen as ArticleDetailsFragment).binding
        b.tvAdd.tap()
        assertTrue(idleUntil { b.tvAdd.text == "已关注" })
        b.tvAdd.tap()
        assertTrue(idleUntil { lastToast() == "已取消关注" && b.tvAdd.text == "关注" })
        b.ivPraise.tap()
        assertTrue(idleUntil { b.ivPraise.isSelected })
        b.ivPraise.tap()
        assertTrue(idleUntil { lastToast() == "已取消点赞" && !b.ivPraise.isSelected })
        b = (articleScreen().screen as ArticleDetailsFragment).binding
        assertTrue(idleUntil { b.includeTitle.tvTitleModel.text == "条目 1" })  // the details answered
        assertEquals("关注", b.tvAdd.text.toString())
        assertTrue(!b.ivPraise.isSelected)
    }

    /** Collecting an article keeps it collected on reopening and leaves its author unfollowed. */
    @Test
    fun collectLeavesTheAuthorUnfollowed() {
        login("13700000027")
        var b = (articleScreen().screen as ArticleDetailsFragment).binding
        b.includeTitle.ivCollect.tap()
        assertTrue(idleUntil { lastToast() == "收藏成功" })
        assertEquals("关注", b.tvAdd.text.toString())
        b = (articleScreen().screen as ArticleDetailsFragment).binding
        assertTrue(idleUntil { b.includeTitle.ivCollect.isSelected })
        assertEquals("关注", b.tvAdd.text.toString())
    }
}
