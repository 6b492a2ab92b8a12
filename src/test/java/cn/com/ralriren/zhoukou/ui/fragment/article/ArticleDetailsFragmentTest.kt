package cn.com.ralriren.zhoukou.ui.fragment.article

import android.os.Bundle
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArticleDetailsFragmentTest {

    private fun articleScreen() = ScreenHost.open(R.id.articleDetailsFragment, Bundle().apply {
        putString("res_code", "ArticleDetailsResponse_1")
        putString("type", "1")
        putString("author_unique_code", "author_2")
        // the other keys the news list passes (the screen reads each)
        for (key in listOf("web_url", "author_name", "author_poster", "title", "author")) putString(key, "")
    })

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

    /** A logged-in reader praises, collects and follows the author; each answer is shown. */
    @Test
    fun praiseCollectAndFollow() {
        login("13700000004")
        val b = (articleScreen().screen as ArticleDetailsFragment).binding
        b.ivPraise.tap()
        assertTrue(idleUntil { lastToast() == "已点赞" })
        b.includeTitle.ivCollect.tap()
        assertTrue(idleUntil { lastToast() == "已关注" })
        val shown = ShadowToast.shownToastCount()
        b.tvAdd.tap()
        assertTrue(idleUntil { ShadowToast.shownToastCount() > shown && lastToast() == "已关注" })
    }
}
