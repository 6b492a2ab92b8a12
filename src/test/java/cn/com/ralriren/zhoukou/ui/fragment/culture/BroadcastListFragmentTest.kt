/*
 * Logs a user in, opens BroadcastListFragment and taps its first station to reach
 * BroadcastFragment. There it toggles the follow label of the first programme, checking the toast
 * and the label after each tap. The item helper waits until the RecyclerView has bound a holder
 * for a position, because the rows fill only after the server answers on another thread.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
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

@RunWith(RobolectricTestRunner::class)
class BroadcastListFragmentTest {

    /**
     * Returns the bound row's view, or fails the test if idleUntil gives up before the row is
     * bound.
     */
    private fun RecyclerView.item(i: Int): View {
        assertTrue(idleUntil { findViewHolderForAdapterPosition(i) != null })
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A station from the broadcast list opens its live page, whose programme the user follows, and a second tap unfollows. */
    @Test
    fun broadcastListOpensABroadcast() {
        // Logs in first, so the follow requests carry a user.
        login("13700000182")
        val host = ScreenHost.open(R.id.broadcastListFragment)
        val list = (host.screen as BroadcastListFragment).binding.includeIrc.recyclerView
        // The tap on the first station navigates in the same pass, so the destination is read
        // without waiting.
        list.item(0).tap()
        assertEquals("broadcastFragment", host.destination)
        val programmes = (host.screen as BroadcastFragment).binding.includeIrc.recyclerView
        // The label view is kept, so the asserts below see it being updated in place.
        val follow = programmes.item(0).findViewById<TextView>(R.id.tv_guanzhu)!!
        follow.tap()
        assertTrue(idleUntil { lastToast() == "已关注" })
        // The label is read only after the toast confirms the server's answer.
        assertEquals("已关注", follow.text.toString())
        // A second tap on the same programme unfollows it, and the label goes back to 关注.
        follow.tap()
        assertTrue(idleUntil { lastToast() == "已取消关注" })
        assertEquals("关注", follow.text.toString())
    }
}
