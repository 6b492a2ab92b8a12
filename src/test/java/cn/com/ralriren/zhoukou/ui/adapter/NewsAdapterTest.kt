package cn.com.ralriren.zhoukou.ui.adapter

import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.LoadingCallback
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.power.PowerFragment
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
    /** A news list loads from the stand-in: loading, then the rows the adapter binds. */
    @Test
    fun newsListShowsLoadingThenTheServersRows() {
        val host = ScreenHost.open(R.id.aboutUsFragment)
        val screen = PowerFragment.newInstance()
        val container = host.supportFragmentManager.primaryNavigationFragment!!
        container.childFragmentManager.beginTransaction().add(container.requireView().id, screen).commitNow()
        val list = screen.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)!!
        val load = list.parent.parent as LoadLayout
        assertEquals(LoadingCallback::class.java, load.currentCallback)
        assertTrue(ScreenHost.idleUntil { load.currentCallback == SuccessCallback::class.java && list.childCount > 0 })
        val adapter = list.originAdapter as NewsAdapter
        assertTrue(adapter.data.isNotEmpty())
        val row = list.getChildAt(0)
        assertEquals(adapter.data[0].title, row.findViewById<TextView>(R.id.tv_top_title)!!.text.toString())
    }
}
