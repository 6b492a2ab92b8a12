package cn.com.ralriren.zhoukou.ui.fragment.video

import android.webkit.WebView
import androidx.core.os.bundleOf
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.rows
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.life.PublicNumberFragment
import cn.com.ralriren.zhoukou.ui.fragment.web.WebFragment
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoWebTreeTest {

    /** A video of the find grid opens the portrait page, which leaves loading: the tapped video first, the others after it. */
    @Test
    fun portraitPageLeavesLoading() {
        ScreenHost.prepare()
        val host = ScreenHost.open(R.id.videoFragment)
        val find = host.screen.childFragmentManager.fragments.filterIsInstance<VideoFindFragment>().first()
        assertTrue(rows(find.binding.ircRadio) > 0)
        find.binding.ircRadio.getChildAt(0).tap()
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

    /** Without VIP a web page shows the content passed in through the trial template, under the title passed in. */
    @Test
    fun webPage() {
        ScreenHost.logout()
        val web = ScreenHost.open(R.id.webFragment, bundleOf("url" to "<p>正文</p>", "name" to "公告")).screen as WebFragment
        assertEquals("公告", web.binding.includeTitle.tvTitleModel.text.toString())
        fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
        val page = views(web.binding.webcontent).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("<p>正文</p>"))
    }
}
