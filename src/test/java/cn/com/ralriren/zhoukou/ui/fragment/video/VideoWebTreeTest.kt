package cn.com.ralriren.zhoukou.ui.fragment.video

import android.webkit.WebView
import androidx.core.os.bundleOf
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.rows
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.life.PublicNumberFragment
import cn.com.ralriren.zhoukou.ui.fragment.news.ProjectFragment
import cn.com.ralriren.zhoukou.ui.fragment.web.WebFragment
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoWebTreeTest {

    /**
     * Lets the screen run as a phone's does: time passes and frames are drawn (a pager makes and moves to its
     * pages only while frames are drawn), until [done] holds.
     */
    private fun frames(host: ScreenHost, done: () -> Boolean): Boolean {
        val root = host.window.decorView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888))
        repeat(300) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            root.draw(canvas)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** 资讯's 视频 channel shows the find grid; a video of it opens the portrait page, which leaves loading: the tapped video first, the others after it. */
    @Test
    fun portraitPageLeavesLoading() {
        ScreenHost.prepare()
        val host = ScreenHost.open(R.id.mainfragment)
        host.findViewById<android.view.View>(R.id.menu_project)!!.tap()
        fun news() = host.screen.childFragmentManager.fragments.filterIsInstance<ProjectFragment>().singleOrNull()?.takeIf { it.view?.isShown == true }
        fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
        fun videoTab() = news()?.let { views(it.binding.includeViewpager.magicIndicator).firstOrNull { v -> (v as? android.widget.TextView)?.text?.toString() == "视频" } }
        assertTrue(frames(host) { videoTab() != null })
        val news = news()!!
        videoTab()!!.tap()
        // the channel pages are the activity's fragments (the pager's adapter is made with the activity)
        fun find() = host.supportFragmentManager.fragments.filterIsInstance<VideoFindFragment>()
            .firstOrNull { f -> generateSequence(f.view?.parent) { it.parent }.any { it === news.binding.includeViewpager.viewPager } }
        // the grid's videos as laid out (its load-more footer is a child too)
        fun videos() = find()?.binding?.ircRadio?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty()
            .filter { it.findViewById<android.view.View>(R.id.al_item_new2) != null }
        assertTrue(frames(host) { news.binding.includeViewpager.viewPager.currentItem == 3 && videos().isNotEmpty() })
        videos().minWith(compareBy({ it.top }, { it.left })).tap()
        assertEquals("videoPortraitDetailsFragment", host.destination)
        val page = (host.screen as VideoPortraitDetailsFragment).binding
        val load = page.viewPager2.parent as LoadLayout
        assertTrue(idleUntil { load.currentCallback == SuccessCallback::class.java })
        assertTrue(page.viewPager2.adapter!!.itemCount > 1)
        assertEquals("周口视频 1", page.viewPager2.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
    }

    /** 生活's first banner (a video) opens the video details, which list that video's episodes and play the first. */
    @Test
    fun bannerOpensAVideo() {
        val host = ScreenHost.open(R.id.mainfragment)
        val life = host.page(PublicNumberFragment())
        assertTrue(idleUntil { life.view?.findViewById<android.view.View>(R.id.banner_view) != null })
        val banner = life.requireView().findViewById<android.view.ViewGroup>(R.id.banner_view)!!
        fun pages(v: android.view.View): androidx.recyclerview.widget.RecyclerView? = v as? androidx.recyclerview.widget.RecyclerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pages(g.getChildAt(it)) } }
        assertTrue(idleUntil { (pages(banner)?.childCount ?: 0) > 0 })
        pages(banner)!!.getChildAt(0).tap()
        assertEquals("videoDetailsFragment", host.destination)
        val details = (host.screen as VideoDetailsFragment).binding
        assertTrue(idleUntil { details.ircRelate.childCount == 2 && details.videoTitle.text.toString() == "第 1" })
    }

    /**
     * Content that is no web address goes into a template: without VIP the trial one, whose open-VIP picture follows the
     * text; a community notice (NoOpenVip, as the community home passes it) the whole one, without that picture.
     */
    @Test
    fun webPage() {
        ScreenHost.logout()
        fun loaded(args: android.os.Bundle): String {
            val web = ScreenHost.open(R.id.webFragment, args).screen as WebFragment
            fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
            return shadowOf(views(web.binding.webcontent).filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data
        }
        assertTrue(loaded(bundleOf("url" to "<p>正文</p>", "name" to "公告")).contains("try_read_openvip"))
        assertFalse(loaded(bundleOf("url" to "<p>正文</p>", "name" to "公告", "NoOpenVip" to true)).contains("try_read_openvip"))
    }
}
