package cn.com.ralriren.zhoukou.ui.fragment.me

import androidx.core.os.bundleOf
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.rows
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.shownEmpty
import cn.com.ralriren.zhoukou.viewmodel.awaitNext
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.ui.fragment.setting.EditDataFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeJobsTest {

    /** The profile shows the logged-in user; a nickname edit reaches the server and the header. */
    @Test
    fun profileAndNicknameEdit() {
        val user = ScreenHost.login("13810000001")
        val me = ScreenHost.open(R.id.meFragment).screen as MeFragment
        assertEquals(user.app_name, me.binding.meName.text.toString())
        assertEquals("普通用户", me.binding.vipDate.text.toString())

        val edit = ScreenHost.open(R.id.editDataFragment).screen as EditDataFragment
        edit.setNiceName("ab")
        assertEquals("昵称至少4个字符且不得超过16个字符", lastDialogMessage())
        edit.setNiceName("新的昵称呀")
        assertTrue(idleUntil { edit.binding.tvNiceName.text.toString() == "新的昵称呀" })
        assertEquals("新的昵称呀", CacheUtil.getUser()!!.app_name)
    }

    /** On logout (settings' exit) the header invites a login. */
    @Test
    fun profileLoggedOut() {
        ScreenHost.login("13810000008")
        val me = ScreenHost.open(R.id.meFragment).screen as MeFragment
        ScreenHost.logout()
        assertEquals("点击登录~", me.binding.meName.text.toString())
    }

    /** A followed account shows under attention; a new user's collection and history are empty. */
    @Test
    fun attentionCollectionHistory() {
        ScreenHost.login("13810000002")
        val focus = FocusViewModel()
        focus.focusData.awaitNext { focus.getFocusData("author_1", "3") }
        val attention = ScreenHost.open(R.id.myAttentionFragment).screen.childFragmentManager.fragments
            .filterIsInstance<AttentionFragment>().first()
        assertTrue(rows(attention.binding.includeIrc.recyclerView) > 0)
        val collection = ScreenHost.open(R.id.myCollectionFragment).screen.childFragmentManager.fragments
            .filterIsInstance<ForRecordFragment>().first()
        assertTrue(shownEmpty(collection))
        val recent = ScreenHost.open(R.id.recentlyReadFragment).screen.childFragmentManager.fragments
            .filterIsInstance<ReadFragment>().first()
        assertTrue(shownEmpty(recent))
    }

    /** A top-up places an order at the billing stand-in and stays unpaid: no WeChat client here. */
    @Test
    fun walletRechargeStaysUnpaid() {
        val user = ScreenHost.login("13810000003")
        val wallet = ScreenHost.open(R.id.myWalletFragment).screen as MyWalletFragment
        assertTrue(idleUntil { rows(wallet.binding.irc) > 0 })
        wallet.payType(1)
        assertTrue(idleUntil { ApiStandIn.orderCodes(user.user_unique_code).isNotEmpty() })
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "请检查是否已安装微信客户端" || ShadowToast.getTextOfLatestToast() == "订单失败" })
    }

    /** VIP pay: the order stays unpaid; once the stand-in is told it was paid, the WeChat result refreshes the expiry. */
    @Test
    fun vipPayUnpaidThenPaid() {
        val user = ScreenHost.login("13810000004")
        val pay = ScreenHost.open(R.id.vipPayFragment, bundleOf("type" to 5)).screen as VipPayFragment
        assertEquals("数字城市会员已到期", pay.binding.tvContent.text.toString())
        assertTrue(rows(pay.binding.taskIrc) > 0)
        pay.payType(1)
        assertTrue(idleUntil { ApiStandIn.orderCodes(user.user_unique_code).isNotEmpty() })
        LiveDataBus.getInstance().with("wxPay").postValue(0)
        idleUntil { false }
        assertFalse(CacheUtil.isVip())

        ApiStandIn.markPaid(ApiStandIn.orderCodes(user.user_unique_code).last())
        LiveDataBus.getInstance().with("wxPay").postValue(0)
        assertTrue(idleUntil { pay.binding.tvContent.text.endsWith("到期") && CacheUtil.isVip() })
    }

    /** Points centre shows the user's points; the mall lists goods; a detail weighs price against points. */
    @Test
    fun pointsCentreAndMall() {
        ScreenHost.login("13810000005")
        val centre = ScreenHost.open(R.id.integralCenterFragment, bundleOf("user_photo" to "")).screen as IntegralCenterFragment
        assertTrue(idleUntil { centre.binding.tvTitle.text.endsWith("积分") })
        val mall = ScreenHost.open(R.id.integralShopFragment).screen as IntegralShopFragment
        assertTrue(rows(mall.binding.includeIrc.recyclerView) > 0)
        val detail = ScreenHost.open(R.id.conversionDetailsFragment, bundleOf("unique_code" to "IntegralShopResponse_1")).screen as ConversionDetailsFragment
        assertTrue(idleUntil { detail.binding.tvConversion.text.toString() == "已抢光" })
    }

    /** A new user has no orders (empty state); a points order's trace lists its stations. */
    @Test
    fun ordersAndLogistics() {
        ScreenHost.login("13810000006")
        val orders = ScreenHost.open(R.id.myOrderFragment).screen as MyOrderFragment
        assertTrue(shownEmpty(orders))
        val trace = ScreenHost.open(R.id.integralLogisticsDetailsFragment, bundleOf("orderCode" to "o1")).screen as IntegralLogisticsDetailsFragment
        assertTrue(rows(trace.binding.ircRadio) > 0)
    }

    /** Reading club: the form checks its fields in order; membership shows its price and stays unpaid. */
    @Test
    fun readingClub() {
        val user = ScreenHost.login("13810000007")
        val club = ScreenHost.open(R.id.bookClubInFragment).screen as BookClubInFragment
        club.binding.tvSubmit.performClick()
        assertEquals("读书会名称必须填写", lastDialogMessage())
        club.binding.layOne.tvName.setText("周口读书会")
        club.binding.tvSubmit.performClick()
        assertEquals("读书会头像必须填写", lastDialogMessage())

        val open = ScreenHost.open(R.id.openReadingClubFragment, bundleOf("reading_code" to "r1")).screen as OpenReadingClubFragment
        assertTrue(idleUntil { open.binding.tvPrice.text.isNotEmpty() })
        open.payType(1)
        assertTrue(idleUntil { ApiStandIn.orderCodes(user.user_unique_code).isNotEmpty() })
    }
}
