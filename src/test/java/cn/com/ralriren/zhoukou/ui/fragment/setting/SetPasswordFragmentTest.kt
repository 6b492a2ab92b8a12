/*
 * Tests the set-password page: its title follows the login method cached in CacheUtil, a
 * mismatched confirmation is caught on the page, and asking for a code reaches the server's SMS
 * record.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetPasswordFragmentTest {

    /** The title follows how the user logged in; the two passwords must match before anything is sent. */
    @Test
    fun titleAndPasswordChecks() {
        ScreenHost.prepare()
        // NoPassword set to 1 is the cached state under which the title must read 设置密码.
        CacheUtil.setIndex("NoPassword", 1)
        val f = ScreenHost.open(R.id.setPasswordFragment).screen as SetPasswordFragment
        assertEquals("设置密码", f.binding.includeTitle.tvTitleModel.text.toString())
        f.binding.editPhone.setText("13800000005")
        f.binding.registerPwd.setText("1234")
        f.binding.editPassword.setText("secret1")
        f.binding.editNotarizePassword.setText("secret2")
        // secret1 and secret2 differ, so pressing the button must end in the mismatch dialog.
        f.binding.loginCode.performClick()
        assertEquals("两次输入的密码不一致", lastDialogMessage())
    }

    /** Asking for a code sends one to the phone through the server. */
    @Test
    fun sendsTheCode() {
        val f = ScreenHost.open(R.id.setPasswordFragment).screen as SetPasswordFragment
        f.binding.editPhone.setText("13800000006")
        f.binding.registerKey.performClick()
        // smsCode is polled until it returns a code for this phone, which shows the request
        // reached the server.
        assertTrue(idleUntil { ApiStandIn.smsCode("13800000006") != null })
    }
}
