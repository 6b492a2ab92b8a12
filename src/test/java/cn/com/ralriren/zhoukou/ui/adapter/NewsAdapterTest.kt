/*
 * Opens ProjectChildFragment for a channel code and collects the titles its list rows show. The
 * test checks that two channel codes give non-empty, disjoint sets of titles. The helper adds the
 * fragment by hand into the nav host's current screen and asserts that the LoadSir layout starts
 * on LoadingCallback. It then polls the main looper until the layout switches to SuccessCallback
 * with at least one row laid out.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.LoadingCallback
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.news.ProjectChildFragment
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsAdapterTest {
    /** The titles a channel's page shows once loaded (loading first, then the rows the adapter binds). */
    private fun shownTitles(code: String): Set<String> {
        // aboutUsFragment only serves as a running screen to hold the added fragment.
        val host = ScreenHost.open(R.id.aboutUsFragment)
        val screen = ProjectChildFragment.newInstance(code)
        // The NavHostFragment is the primary navigation fragment, and its view id becomes the
        // container for the channel page.
        val container = host.supportFragmentManager.primaryNavigationFragment!!
        container.childFragmentManager.beginTransaction().add(container.requireView().id, screen).commitNow()
        val list = screen.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)!!
        // The LoadLayout sits two levels above the list; this cast fails the test if that nesting
        // changes.
        val load = list.parent.parent as LoadLayout
        assertEquals(LoadingCallback::class.java, load.currentCallback)
        assertTrue(ScreenHost.idleUntil { load.currentCallback == SuccessCallback::class.java && list.childCount > 0 })
        // Only rows currently laid out count, not the adapter's full list; rows without
        // tv_top_title are skipped.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_top_title)?.text?.toString() }.toSet()
    }

    /** Two channels (their codes sent as cate_code) list their own articles. */
    @Test
    fun eachChannelListsItsOwnArticles() {
        val two = shownTitles("ClassifyResponse_2")
        val four = shownTitles("ClassifyResponse_4")
        assertTrue(two.isNotEmpty() && four.isNotEmpty())
        // An empty intersection shows that each code's request returns its own articles.
        assertTrue(two.intersect(four).isEmpty())
    }
}
