/*
 * Robolectric tests of the video details page reached through the 生活 tab's first banner: leaving
 * full screen and the page with back, switching episodes, and the floating window's controls. Two
 * tests build the page with details(), which finds the banner's inner RecyclerView through
 * pages(), taps its first page and waits for two episode rows. The back test instead taps the real
 * tab menu in a MainActivity. Loads finish asynchronously, so every check that follows one polls
 * with idleUntil rather than asserting at once.
 */
package cn.com.ralriren.zhoukou.ui.fragment.video

import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import cn.com.ralriren.ext.lastNavTime
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.FloatWindow
import cn.com.ralriren.zhoukou.app.weight.customview.FloatPlayerAudioView
import cn.com.ralriren.zhoukou.app.weight.customview.LandLayoutVideo
import cn.com.ralriren.zhoukou.ui.activity.MainActivity
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.life.PublicNumberFragment
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPlayerWindowTest {

    /**
     * Depth-first: v itself if it is a RecyclerView, otherwise the first one found among its
     * children in order, or null when there is none.
     */
    private fun pages(v: View): androidx.recyclerview.widget.RecyclerView? = v as? androidx.recyclerview.widget.RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pages(g.getChildAt(it)) } }

    /** 生活's first banner opened: the video details page, its first episode set up. */
    private fun details(): Pair<ScreenHost, VideoDetailsFragment> {
        val host = ScreenHost.open(R.id.mainfragment)
        val main = host.screen
        val life = host.page(PublicNumberFragment())
        // Two waits, because the banner view exists before its list has laid out any pages; until
        // then pages() gives null and ?: 0 keeps the condition false.
        assertTrue(idleUntil { life.view?.findViewById<View>(R.id.banner_view) != null })
        val banner = life.requireView().findViewById<ViewGroup>(R.id.banner_view)!!
        assertTrue(idleUntil { (pages(banner)?.childCount ?: 0) > 0 })
        pages(banner)!!.getChildAt(0).tap()
        // The tap navigates, so host.screen is now the details page; the cast throws if it is not.
        val details = host.screen as VideoDetailsFragment
        // Two rows are needed because tappedEpisodePlays taps the one at index 1.
        assertTrue(idleUntil { details.binding.ircRelate.childCount == 2 })
        // the tab's page was added by the test, not by main's own view: it goes before main's view is made again
        main.childFragmentManager.beginTransaction().remove(life).commitNowAllowingStateLoss()
        // The tests shown here use only the fragment and drop the host.
        return host to details
    }

    /** Full screen, then back (MainActivity's): the page again with its small player; a second back goes up to the tabs. */
    @Test
    fun backLeavesFullScreenThenThePage() {
        ScreenHost.prepare()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The destination on top inside the host_fragment NavHostFragment, read afresh on each
        // call.
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        assertTrue(idleUntil { shown().view != null })
        main.findViewById<View>(R.id.menu_public)!!.tap()
        // Null until a PublicNumberFragment sits among the current destination's children and its
        // banner has a list.
        fun banner() = shown().childFragmentManager.fragments.filterIsInstance<PublicNumberFragment>().firstOrNull()
            ?.view?.findViewById<ViewGroup>(R.id.banner_view)?.let { pages(it) }
        assertTrue(idleUntil { (banner()?.childCount ?: 0) > 0 })
        // Reset right before the navigating tap, as the other screen tests do before each
        // navigation.
        lastNavTime = 0L
        banner()!!.getChildAt(0).tap()
        val details = shown() as VideoDetailsFragment
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!
        // The full-screen player is counted as a LandLayoutVideo added directly under
        // android.R.id.content, so the count tells whether full screen is on.
        fun fullPlayers() = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<LandLayoutVideo>()
        details.binding.videoItemPlayer.fullscreenButton.tap()
        assertEquals(1, fullPlayers().size)
        // The first back only leaves full screen: the same page instance stays on top and its
        // small player is shown again.
        main.onBackPressedDispatcher.onBackPressed()
        ScreenHost.idle()
        assertTrue(fullPlayers().isEmpty())
        assertSame(details, shown())
        assertTrue(details.binding.videoItemPlayer.isShown)
        // The second back pops the page, which leaves mainfragment as the current destination.
        main.onBackPressedDispatcher.onBackPressed()
        ScreenHost.idle()
        assertEquals(R.id.mainfragment, Navigation.findNavController(main, R.id.host_fragment).currentDestination!!.id)
    }

    /** An episode tapped (第 2) is put under the player and plays. */
    @Test
    fun tappedEpisodePlays() {
        val (_, details) = details()
        val player = details.binding.videoItemPlayer
        assertTrue(idleUntil { player.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING })
        // Row 1 is the second episode; the title is checked without waiting, so it changes within
        // the tap.
        details.binding.ircRelate.getChildAt(1).findViewById<View>(R.id.tv_item)!!.tap()
        assertEquals("第 2", details.binding.videoTitle.text.toString())
        assertTrue(idleUntil { player.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING })
    }

    /** 小窗: the window (20% of the screen) shows play_icon and pop_back inside it; play_icon pauses and resumes, pop_back hides. */
    @Test
    fun floatingWindowControls() {
        // Clears any window left by an earlier test, so get() below returns the window that the
        // topPlay tap opens.
        FloatWindow.destroy()
        val (_, details) = details()
        details.binding.topPlay.tap()
        val window = FloatWindow.get()
        // The window's player view is read by reflection from its private field named view.
        val view = window.javaClass.getDeclaredField("view").apply { isAccessible = true }.get(window) as FloatPlayerAudioView
        for (id in listOf(R.id.play_icon, R.id.pop_back)) {
            val control = view.findViewById<View>(id)!!
            // The control must be visible, have a width and not end below the window's bottom
            // edge.
            assertTrue(control.isShown && control.width > 0 && control.bottom <= view.height)
        }
        view.setAudioUrl("http://127.0.0.1/a.mp4", "音频")
        assertTrue(idleUntil { view.videoPlayer!!.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING })
        // Each tap toggles at once: pause, then play again, checked with no idling in between.
        view.findViewById<View>(R.id.play_icon)!!.tap()
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PAUSE, view.videoPlayer!!.currentState)
        view.findViewById<View>(R.id.play_icon)!!.tap()
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, view.videoPlayer!!.currentState)
        view.findViewById<View>(R.id.pop_back)!!.tap()
        assertFalse(window.isShowing)
    }
}
