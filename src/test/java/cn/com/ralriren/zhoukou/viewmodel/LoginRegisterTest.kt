package cn.com.ralriren.zhoukou.viewmodel

import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLoginRegisterViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSetPasswordViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestVipPayViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class LoginRegisterTest {
    private val phone = "13812345678"

    @Before
    fun setUp() = startStandIn()

    private fun ResultState<LoginResponse>.user() = (this as ResultState.Success).data

    @Test
    fun registerThenLogInThenUserInfo() {
        val login = RequestLoginRegisterViewModel()
        login.loginCodeResult.awaitNext { login.sendCode(phone) }
        val registered = login.loginResult.awaitNext { login.registerAndLogin(phone, ApiStandIn.smsCode(phone)) }.user()
        CacheUtil.setUser(registered)

        val password = RequestSetPasswordViewModel()
        password.loginCodeResult.awaitNext { password.sendCode(phone) }
        val set = password.meResult.awaitNext { password.setLoginPassWord(phone, ApiStandIn.smsCode(phone), "secret1") }
        assertTrue(set is ResultState.Success)

        val user = login.loginResult.awaitNext { login.loginReq(phone, "secret1") }.user()
        assertEquals(registered.user_unique_code, user.user_unique_code)
        assertEquals(phone, user.phone)
        CacheUtil.setUser(user)
        assertTrue(CacheUtil.isLogin())
        assertEquals(user.user_unique_code, CacheUtil.getUser()?.user_unique_code)
        assertFalse(CacheUtil.isVip())

        // A VIP order stays unpaid until the payment notice; then the VIP end date moves and, at the next login, the flag follows it.
        val vip = RequestVipPayViewModel()
        val order = vip.mPayOder.awaitNext { vip.getVipPriceOrder(1, "30", "VipPayResponse_1") }
        val orderId = (order as ResultState.Success).data.orderid
        CacheUtil.setUser(vip.mUserData.awaitNext { vip.getUserData() }.user())
        assertFalse(CacheUtil.isVip())
        ApiStandIn.markPaid(orderId)
        val paid = login.loginResult.awaitNext { login.loginReq(phone, "secret1") }.user()
        assertTrue(paid.vip_end_time_fivestamp > System.currentTimeMillis())
        CacheUtil.setUser(paid)
        assertTrue(CacheUtil.isVip())
        assertFalse(CacheUtil.isMkhVip())
    }

    @Test
    fun errorEnvelopeLandsAsErrorWithTheServersMessage() {
        val vm = RequestLoginRegisterViewModel()
        val state = vm.loginResult.awaitNext { vm.loginReq("13900000000", "secret1") }
        assertEquals("该手机号未注册", (state as ResultState.Error).error.errorMsg)
    }

    @Test
    fun wrongCodeIsRefused() {
        val login = RequestLoginRegisterViewModel()
        login.loginCodeResult.awaitNext { login.sendCode("13700000001") }
        val state = login.loginResult.awaitNext { login.registerAndLogin("13700000001", "000000x") }
        assertEquals("验证码错误", (state as ResultState.Error).error.errorMsg)
    }
}
