package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BroadcastListFragmentTest {

    private fun RecyclerView.item(i: Int): View {
        assertTrue(idleUntil { findViewHolderForAdapterPosition(i) != null })
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The broadcasts of the culture tab's media centre list their stations; one opens its live page. */
    @Test
    fun broadcastListOpensABroadcast() {
        val host = ScreenHost.open(R.id.broadcastListFragment)
        val list = (host.screen as BroadcastListFragment).binding.includeIrc.recyclerView
        list.item(0).tap()
        assertEquals("broadcastFragment", host.destination)
    }
}
