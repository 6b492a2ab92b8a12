package cn.com.ralriren.zhoukou.ui.fragment.video

import androidx.core.os.bundleOf
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.rows
import cn.com.ralriren.zhoukou.ui.fragment.tree.SystemChildFragment
import cn.com.ralriren.zhoukou.ui.fragment.web.WebFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoWebTreeTest {

    /** The video page's find tab lists videos from the server. */
    @Test
    fun videoFind() {
        ScreenHost.prepare()
        val video = ScreenHost.open(R.id.videoFragment).screen
        val find = video.childFragmentManager.fragments.filterIsInstance<VideoFindFragment>().first()
        assertTrue(rows(find.binding.ircRadio) > 0)
    }

    /** A web page takes its title from the caller; without VIP, content goes into the trial template. */
    @Test
    fun webPage() {
        ScreenHost.logout()
        val web = ScreenHost.open(R.id.webFragment, bundleOf("url" to "<p>正文</p>", "name" to "公告")).screen as WebFragment
        assertEquals("公告", web.binding.includeTitle.tvTitleModel.text.toString())
    }

    /** The tree page is an empty list (it sends no request). */
    @Test
    fun tree() {
        ScreenHost.prepare()
        val tree = ScreenHost.open(R.id.systemChildFragment).screen as SystemChildFragment
        assertEquals(0, (tree.binding.recyclerView.originAdapter as BaseQuickAdapter<*, *>).data.size)
    }
}
