package cn.com.ralriren.zhoukou.ui.fragment.life

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.databinding.FragmentLifeServiceChannelBinding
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
class LifeServiceChannelFragmentTest {

    /** 管理: a service added to the user's own and saved is what the 生活 tab then shows. */
    @Test
    fun addedServiceShowsOnLifeTab() {
        addThirdServiceAndSave("13700000181")
        val mine = lifeTabServices()
        assertTrue(idleUntil { mine.childCount == 1 })
        assertEquals("生活服务 3", mine.getChildAt(0).findViewById<TextView>(R.id.name_icon)!!.text.toString())
    }

    /** 管理: taking the last service off and saving is kept too, so the 生活 tab then shows none. */
    @Test
    fun removingEveryServiceIsSaved() {
        val b = addThirdServiceAndSave("13700000182")
        b.tvAdd.tap()
        b.ircLifeService.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_service)!!.tap()
        val toasts = ShadowToast.shownToastCount()
        b.tvAdd.tap()
        assertTrue(idleUntil { ShadowToast.shownToastCount() > toasts && lastToast() == "已保存" })
        val mine = lifeTabServices()
        idleUntil { false }
        assertEquals(0, mine.childCount)
    }

    /** Logs [phone] in, opens 管理, adds the third service to the user's own and saves (已保存). */
    private fun addThirdServiceAndSave(phone: String): FragmentLifeServiceChannelBinding {
        login(phone)
        val b = (ScreenHost.open(R.id.lifeServiceChannelFragment).screen as LifeServiceChannelFragment).binding
        assertTrue(idleUntil { b.ircMyService.childCount > 2 })
        b.tvAdd.tap()
        b.ircMyService.getChildAt(2).findViewById<View>(R.id.img_service)!!.tap()
        assertEquals(1, b.ircLifeService.childCount)
        b.tvAdd.tap()
        assertTrue(idleUntil { lastToast() == "已保存" })
        return b
    }

    /** The 生活 tab's own services, on a main screen opened afresh. */
    private fun lifeTabServices(): RecyclerView =
        ScreenHost.open(R.id.mainfragment).page(PublicNumberFragment()).binding.layoutViewFirstHead.findViewById(R.id.irc_my_service)!!
}
