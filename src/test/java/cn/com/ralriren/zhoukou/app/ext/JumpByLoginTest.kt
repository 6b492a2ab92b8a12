package cn.com.ralriren.zhoukou.app.ext

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import cn.com.ralriren.ext.lastNavTime
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JumpByLoginTest {
    /** Records where it is sent instead of showing fragments. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
        override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?,
                              navigatorExtras: Extras?): NavDestination = destination
        override fun popBackStack() = true
    }

    private val app = RuntimeEnvironment.getApplication()
    private val nav = NavController(app).apply {
        navigatorProvider.addNavigator(RecordingNavigator())
        setGraph(R.xml.main_navigation)
    }

    private fun jump(loggedIn: Boolean): List<NavController> {
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv")
        CacheUtil.setIsLogin(loggedIn)
        lastNavTime = 0L // no navigation just before (a double tap is ignored)
        val ran = mutableListOf<NavController>()
        nav.jumpByLogin { ran.add(it) }
        return ran
    }

    @Test
    fun loggedOutGoesToLogin() {
        assertTrue(jump(false).isEmpty())
        assertEquals("loginFragment", app.resources.getResourceEntryName(nav.currentDestination!!.id))
    }

    @Test
    fun loggedInRunsTheAction() {
        assertEquals(listOf(nav), jump(true))
        assertEquals(nav.graph.startDestination, nav.currentDestination!!.id)
    }
}
