package cn.com.ralriren.zhoukou.ui.fragment.setting

import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.preference.Preference
import cn.com.ralriren.ext.lastNavTime
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.dialog.ChangingPhoneDialog
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.ui.activity.MainActivity
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.confirmDialog
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idle
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.me.MeFragment
import cn.com.ralriren.zhoukou.ui.fragment.skin.SkinFragment
import cn.com.ralriren.zhoukou.wxapi.UMAuthCallBack
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    private fun click(settings: SettingFragment, key: String) {
        settings.onPreferenceTreeClick(settings.findPreference<Preference>(key)!!)
        idle()
    }

    private fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The main screen (its update prompt closed with 取消), then the me page (the title bar's avatar) and its settings icon, as the app reaches settings. */
    private fun settingsFromMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun prompt() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing }
        assertTrue(idleUntil { prompt() != null })
        prompt()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        lastNavTime = 0L
        Navigation.findNavController(main, R.id.host_fragment).navigate(R.id.action_projectFragment_to_meFragment)
        idle()
        lastNavTime = 0L
        (shown(main) as MeFragment).binding.ivSet.performClick()
        idle()
        return main
    }

    /** Settings lead to the font size page; the cache's size is shown and cleared after a confirmation. */
    @Test
    fun fontSizeAndCache() {
        ScreenHost.prepare()
        val host = ScreenHost.open(R.id.settingFragment)
        val settings = host.screen as SettingFragment
        File(host.cacheDir, "page.cache").writeBytes(ByteArray(2048))
        click(settings, "clearCache")
        assertEquals("确定清理缓存吗", lastDialogMessage())
        confirmDialog()
        assertEquals("0.0Byte", settings.findPreference<Preference>("clearCache")!!.summary.toString())
        click(settings, "fontSize")
        assertEquals("fontSizeFragment", host.destination)
        assertEquals("字体大小", (host.screen as FontSizeFragment).binding.includeTitle.tvTitleModel.text.toString())
    }

    /** 主题颜色 opens the skin list; 永恒蓝 recolours the main tabs and is the colour the app starts with next time. */
    @Test
    fun skinFromSettingsRecoloursTheTabs() {
        ScreenHost.login("13830000003")
        val main = settingsFromMain()
        click(shown(main) as SettingFragment, "color")
        val list = (shown(main) as SkinFragment).binding.ircSkin
        assertTrue(idleUntil { list.childCount == 6 })
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_skin)!!.text.toString() == "永恒蓝" }.performClick()
        idle()
        val nav = Navigation.findNavController(main, R.id.host_fragment)
        repeat(3) { nav.navigateUp(); idle() }
        val blue = Color.parseColor("#48A4FF")
        val tabs = main.findViewById<BottomNavigationView>(R.id.mainBottom)!!
        assertEquals(blue, tabs.itemIconTintList!!.getColorForState(intArrayOf(android.R.attr.state_checked), 0))
        assertEquals(blue, AppViewModel().appColor.value)  // the app's state after a restart
    }

    /** Logged in, exit is offered; cancelling the account at the server logs the user out. */
    @Test
    fun accountCancellation() {
        ScreenHost.login("13830000001")
        val host = ScreenHost.open(R.id.settingFragment)
        assertTrue((host.screen as SettingFragment).findPreference<Preference>("exit")!!.isVisible)
        val cancel = ScreenHost.open(R.id.accountCancellationFragment).screen as AccountCancellationFragment
        cancel.binding.tvCancellAccount.performClick()
        confirmDialog()
        assertTrue(idleUntil { !CacheUtil.isLogin() })
    }

    /** The phone row shows the bound phone, masked; a change refused for a wrong code keeps it, one with the sent code shows and keeps the new one. */
    @Test
    fun phoneChange() {
        ScreenHost.login("13830000002")
        val page = ScreenHost.open(R.id.accountBindingFragment).screen as AccountBindingFragment
        assertTrue(idleUntil { page.binding.tvPhone.text.toString() == "138****0002" })
        assertEquals("未绑定", page.binding.tvWeChar.text.toString())
        fun change(code: (String) -> String) {
            page.binding.textView16.performClick()
            fun shown() = page.childFragmentManager.fragments.filterIsInstance<ChangingPhoneDialog>().firstOrNull { it.isResumed }
            assertTrue("dialogs: " + page.childFragmentManager.fragments + " " + page.requireActivity().supportFragmentManager.fragments,
                idleUntil { shown() != null })
            val dialog = shown()!!.requireView()
            dialog.findViewById<EditText>(R.id.edit_nice_name)!!.setText("13930000012")
            val before = ApiStandIn.smsCode("13930000012")
            dialog.findViewById<View>(R.id.registerKey)!!.performClick()
            assertTrue(idleUntil { ApiStandIn.smsCode("13930000012") != before })
            dialog.findViewById<EditText>(R.id.registerPwd)!!.setText(code(ApiStandIn.smsCode("13930000012")!!))
            dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        }
        change { sent -> if (sent == "000000") "000001" else "000000" }
        assertTrue(idleUntil { lastToast() == "验证码错误" })
        assertEquals("138****0002", page.binding.tvPhone.text.toString())
        change { sent -> sent }
        assertTrue(idleUntil { page.binding.tvPhone.text.toString() == "139****0012" })
        assertEquals("13930000012", CacheUtil.getPhone())
    }

    /** The phone dialog closed with back while its code countdown runs: the page stays and ticks no longer reach the closed dialog. */
    @Test
    fun phoneDialogClosedDuringCountdown() {
        ScreenHost.login("13830000003")
        val page = ScreenHost.open(R.id.accountBindingFragment).screen as AccountBindingFragment
        page.binding.textView16.performClick()
        fun shown() = page.childFragmentManager.fragments.filterIsInstance<ChangingPhoneDialog>().firstOrNull { it.isResumed }
        assertTrue(idleUntil { shown() != null })
        val dialog = shown()!!
        dialog.requireView().findViewById<EditText>(R.id.edit_nice_name)!!.setText("13930000013")
        dialog.requireView().findViewById<View>(R.id.registerKey)!!.performClick()
        assertTrue(idleUntil { ApiStandIn.smsCode("13930000013") != null })
        dialog.dialog!!.cancel()
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(page.isResumed && shown() == null)
    }

    /** A WeChat authorization binds the account (已绑定 reopened); 微信 then unbinds the binding the page names, 未绑定 reopened. */
    @Test
    fun weChatBindingUnbound() {
        ScreenHost.login("13830000004")
        CacheUtil.setPhone("13830000004")  // as the login page keeps it
        fun page() = (ScreenHost.open(R.id.accountBindingFragment).screen as AccountBindingFragment)
            .also { p -> assertTrue(idleUntil { p.binding.tvPhone.text.toString() == "138****0004" }) }
        var page = page()
        // the Umeng stand-in authorizes nothing (no WeChat here): its listener is handed the profile WeChat would give
        UMAuthCallBack(true).apply { onFocusViewClickListener(page) }
            .onComplete(SHARE_MEDIA.WEIXIN, 0, mutableMapOf("unionid" to "wx-35", "name" to "微信用户", "gender" to "男", "iconurl" to ""))
        assertTrue(idleUntil { lastDialogMessage() == "绑定成功" })
        page = page()
        assertEquals("已绑定", page.binding.tvWeChar.text.toString())
        page.binding.textView17.performClick()
        assertTrue(idleUntil { lastDialogMessage() == "解绑成功" })
        assertEquals("未绑定", page.binding.tvWeChar.text.toString())
        assertEquals("未绑定", page().binding.tvWeChar.text.toString())
    }
}
