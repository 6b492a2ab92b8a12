package cn.com.ralriren.zhoukou.ui.fragment.setting

import androidx.navigation.Navigation
import androidx.preference.Preference
import cn.com.ralriren.ext.lastNavTime
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.activity.MainActivity
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idle
import cn.com.ralriren.zhoukou.ui.fragment.me.MeFragment
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A class of its own: settings read the AppViewModel of the running Application while the me page reads the
 * process-wide `appViewModel`, kept from the first Application of the JVM; a test class runs in a JVM of its
 * own (surefire reuseForks=false), so with one test here both are the same, as in the app.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLogoutTest {

    /** 退出登录 from settings: back on the me page, the name invites a login. */
    @Test
    fun logoutShowsTheLoginInviteOnTheMePage() {
        ScreenHost.login("13830000004")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun prompt() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing }
        assertTrue(ScreenHost.idleUntil { prompt() != null })
        prompt()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()  // 取消 on the update prompt
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        lastNavTime = 0L
        Navigation.findNavController(main, R.id.host_fragment).navigate(R.id.action_projectFragment_to_meFragment)  // the title bar's avatar
        idle()
        lastNavTime = 0L
        (shown() as MeFragment).binding.ivSet.performClick()
        idle()
        val settings = shown() as SettingFragment
        settings.onPreferenceTreeClick(settings.findPreference<Preference>("exit")!!)
        idle()
        ScreenHost.confirmDialog()
        assertEquals("点击登录~", (shown() as MeFragment).binding.meName.text.toString())
        assertFalse(CacheUtil.isLogin())
    }
}
