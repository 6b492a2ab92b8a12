package cn.com.ralriren.zhoukou.ui.fragment.login

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.databinding.FragmentLoginBinding
import cn.com.ralriren.zhoukou.databinding.FragmentRegisterBinding
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private fun loginScreen(byPassword: Boolean): FragmentLoginBinding {
        CacheUtil.setLoginMethod(byPassword)
        return (ScreenHost.open(R.id.loginFragment).screen as LoginFragment).binding
    }

    /** Password login refuses an empty, short or invalid phone and an empty password, in that order. */
    @Test
    fun passwordLoginChecksItsFields() {
        val b = loginScreen(byPassword = true)
        fun submit(phone: String, password: String): String? {
            b.editPhone.setText(phone)
            b.editPassword.setText(password)
            b.loginCode.tap()
            return lastDialogMessage()
        }
        assertEquals("请填写手机号", submit("", "secret"))
        assertEquals("请输入正确的手机号", submit("1380000", "secret"))
        assertEquals("请输入有效手机号", submit("12000000000", "secret"))
        assertEquals("请填写密码", submit("13800000001", ""))
        assertFalse(CacheUtil.isLogin())
    }

    /** A wrong password goes to the server, whose refusal the screen toasts; the user stays logged out. */
    @Test
    fun wrongPasswordIsReportedByTheServer() {
        codeLogin(loginScreen(byPassword = false), "13800000002")  // registers the phone, no password set
        CacheUtil.setUser(null)
        val b = loginScreen(byPassword = true)
        b.editPhone.setText("13800000002")
        b.editPassword.setText("not-the-password")
        b.checkboxAgreement.isChecked = true
        b.loginCode.tap()
        assertTrue(idleUntil { lastToast() == "账号或密码错误" })
        assertFalse(CacheUtil.isLogin())
    }

    private fun codeLogin(b: FragmentLoginBinding, phone: String) {
        b.editPhone.setText(phone)
        b.registerKey.tap()
        assertTrue(idleUntil { ApiStandIn.smsCode(phone) != null })
        b.registerPwd.setText(ApiStandIn.smsCode(phone))
        b.checkboxAgreement.isChecked = true
        b.loginCode.tap()
        assertTrue(idleUntil { CacheUtil.isLogin() })
    }

    /** Each login mode shows its own fields: the code mode the code field and its button, the password mode the password field. */
    @Test
    fun loginModesShowTheirOwnFields() {
        val b = loginScreen(byPassword = false)
        assertEquals(listOf("登录", "用密码登录", "获取验证码"), listOf(b.loginCode, b.loginSub, b.registerKey).map { it.text.toString() })
        assertTrue(b.registerPwd.isShown)
        assertFalse(b.editPassword.isShown)
        b.loginSub.tap()
        assertEquals("用验证码登录", b.loginSub.text.toString())
        assertTrue(b.editPassword.isShown)
        assertFalse(b.registerPwd.isShown || b.registerKey.isShown)
    }

    /** Code login: the code the server sent logs the new user in and the user is stored. */
    @Test
    fun codeLoginLogsIn() {
        codeLogin(loginScreen(byPassword = false), "13900000003")
        assertEquals("13900000003", CacheUtil.getUser()?.phone)
    }
}

@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {

    private fun registerScreen(): FragmentRegisterBinding =
        (ScreenHost.open(R.id.registerFrgment).screen as RegisterFragment).binding

    /** The register form refuses an empty or invalid phone and an empty code before sending anything. */
    @Test
    fun registerChecksItsFields() {
        val b = registerScreen()
        b.registerUsername.setText("")
        b.registerSub.tap()
        assertEquals("手机号不能为空", lastDialogMessage())
        b.registerUsername.setText("12000000000")
        b.registerKey.tap()
        assertEquals("请输入有效手机号", lastDialogMessage())
        b.registerUsername.setText("13900000004")
        b.registerSub.tap()
        assertEquals("请输入验证码", lastDialogMessage())
        assertFalse(CacheUtil.isLogin())
    }
}
