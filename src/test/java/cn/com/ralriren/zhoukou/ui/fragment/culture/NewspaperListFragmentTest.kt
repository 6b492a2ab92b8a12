/*
 * Robolectric tests of the newspaper list screen. Each test opens the screen through ScreenHost
 * and waits with idleUntil until both the category list and the newspaper rows are filled. One
 * test checks which rows a chosen category shows, and the other checks the page number the
 * screen's view model has reached. Rows are read as the RecyclerView's children, so only rows that
 * are laid out count.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idle
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewspaperListFragmentTest {

    /**
     * Reads the tv_name_colliger4 text of each laid-out row in child order. Rows scrolled out of
     * view are not children and are left out, and a row without that view fails at the !! at once.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_name_colliger4)!!.text.toString() }

    /** A newspaper category lists only its own newspapers. */
    @Test
    fun categoryListsItsNewspapers() {
        val b = (ScreenHost.open(R.id.newspaperListFragment).screen as NewspaperListFragment).binding
        val list = b.includeIrc.recyclerView
        assertTrue(idleUntil { list.childCount > 0 })
        assertTrue(idleUntil { b.leftListView.childCount > 1 })
        // Child index 1 exists only because of the wait above for more than one category row.
        b.leftListView.getChildAt(1).findViewById<View>(R.id.tv_name)!!.tap()
        val mine = listOf("周口日报 2", "周口日报 6", "周口日报 10")
        // The test waits for the first row to match, not just for any row, so the containsAll
        // below cannot read the rows shown before the tap.
        assertTrue(idleUntil { list.names().firstOrNull() == mine[0] })
        assertTrue(mine.containsAll(list.names()))
    }

    /** After the first open (a refresh of its own and one when the categories arrive) load more asks for page 2. */
    @Test
    fun firstLoadMoreAsksThePageAfterTheFirst() {
        val screen = ScreenHost.open(R.id.newspaperListFragment).screen as NewspaperListFragment
        assertTrue(idleUntil { screen.binding.leftListView.childCount > 1 && screen.binding.includeIrc.recyclerView.childCount > 0 })
        // Forty idles with 25 ms sleeps, about one second, let the two refreshes named above
        // finish before pageNo is read.
        repeat(40) { idle(); Thread.sleep(25) }
        assertEquals(2, androidx.lifecycle.ViewModelProvider(screen).get(cn.com.ralriren.zhoukou.viewmodel.request.NewspaperListViewModel::class.java).pageNo)
    }
}
