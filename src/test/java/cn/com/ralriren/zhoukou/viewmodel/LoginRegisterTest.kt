package cn.com.ralriren.zhoukou.viewmodel

import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLoginRegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class LoginRegisterTest {
    @Before
    fun setUp() = startStandIn()

    @Test
    fun errorEnvelopeLandsAsErrorWithTheServersMessage() {
        val vm = RequestLoginRegisterViewModel()
        // awaitNext clears loginResult first, so a value left from before cannot count as this
        // answer.
        val state = vm.loginResult.awaitNext { vm.loginReq("13900000000", "secret1") }
        // The cast throws if the answer is a success.
        assertEquals("该手机号未注册", (state as ResultState.Error).error.errorMsg)
    }

    @Test
    fun wrongCodeIsRefused() {
        val login = RequestLoginRegisterViewModel()
        // A code is sent first, so the refusal below comes from the wrong code and not from a
        // missing one.
        login.loginCodeResult.awaitNext { login.sendCode("13700000001") }
        val state = login.loginResult.awaitNext { login.registerAndLogin("13700000001", "000000x") }
        assertEquals("验证码错误", (state as ResultState.Error).error.errorMsg)
    }
}
