package cn.com.ralriren.zhoukou.ui.fragment.setting

import androidx.preference.Preference
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.confirmDialog
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import cn.com.ralriren.zhoukou.ui.fragment.skin.SkinFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    private fun click(host: ScreenHost, key: String) {
        val settings = host.screen as SettingFragment
        settings.onPreferenceTreeClick(settings.findPreference<Preference>(key)!!)
        ScreenHost.idle()
    }

    /** Settings lead to the font size page; the cache is cleared after a confirmation. */
    @Test
    fun fontSizeAndCache() {
        ScreenHost.prepare()
        val host = ScreenHost.open(R.id.settingFragment)
        click(host, "clearCache")
        assertEquals("确定清理缓存吗", lastDialogMessage())
        confirmDialog()
        assertNotNull((host.screen as SettingFragment).findPreference<Preference>("clearCache")!!.summary)
        click(host, "fontSize")
        assertEquals("fontSizeFragment", host.destination)
        assertEquals("字体大小", (host.screen as FontSizeFragment).binding.includeTitle.tvTitleModel.text.toString())
    }

    /** The theme colour preference and the skin page offer the six themes. */
    @Test
    fun themeColourAndSkin() {
        ScreenHost.prepare()
        val host = ScreenHost.open(R.id.settingFragment)
        assertNotNull((host.screen as SettingFragment).findPreference<Preference>("color"))
        val skin = ScreenHost.open(R.id.skinFragment).screen as SkinFragment
        assertEquals(6, skin.binding.ircSkin.adapter!!.itemCount)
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
        assertFalse(CacheUtil.isLogin())
    }

    /** Account binding shows the user's phone, masked, and an unbound WeChat. */
    @Test
    fun accountBindingShowsPhone() {
        ScreenHost.login("13830000002")
        val binding = (ScreenHost.open(R.id.accountBindingFragment).screen as AccountBindingFragment).binding
        assertTrue(idleUntil { binding.tvPhone.text.toString() == "138****0002" })
        assertEquals("未绑定", binding.tvWeChar.text.toString())
    }
}
