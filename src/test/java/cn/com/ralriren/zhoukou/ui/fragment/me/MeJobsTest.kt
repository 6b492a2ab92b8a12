/*
 * Covers the screens under 我. ScreenHost logs users in and opens screens, FocusViewModel creates
 * follows directly, ApiStandIn reads or sets server-side data such as SMS codes, order codes and
 * paid marks, and CacheUtil shows what the app stored locally. Tests that compare users log in
 * several phones one after another; screens opened afterwards act for the latest login.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import androidx.core.os.bundleOf
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.userDb
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.rows
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.shownEmpty
import cn.com.ralriren.zhoukou.viewmodel.awaitNext
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.ui.fragment.setting.EditDataFragment
import android.widget.TextView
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
        // login returns the created user record, and the header must show its app_name.
        assertEquals(user.app_name, me.binding.meName.text.toString())
        // A user logged in without vip = true is expected to be shown as an ordinary user; compare
        // the VIP login in the points test.
        assertEquals("普通用户", me.binding.vipDate.text.toString())

        val edit = ScreenHost.open(R.id.editDataFragment).screen as EditDataFragment
        // setNiceName is called directly, skipping the input dialog; "ab" has 2 characters, below
        // the stated minimum of 4.
        edit.setNiceName("ab")
        assertEquals("昵称至少4个字符且不得超过16个字符", lastDialogMessage())
        // Five characters fall within 4 to 16, so the name passes the check; both the screen text
        // and the cached user changing show that the server call came back.
        edit.setNiceName("新的昵称呀")
        assertTrue(idleUntil { edit.binding.tvNiceName.text.toString() == "新的昵称呀" })
        assertEquals("新的昵称呀", CacheUtil.getUser()!!.app_name)
    }

    /** On logout (settings' exit) the header invites a login. */
    @Test
    fun profileLoggedOut() {
        ScreenHost.login("13810000008")
        val me = ScreenHost.open(R.id.meFragment).screen as MeFragment
        // The fragment stays open across the logout, so the header must update from the logout
        // itself rather than from a fresh open.
        ScreenHost.logout()
        assertEquals("点击登录~", me.binding.meName.text.toString())
    }

    /** Followed accounts show under their own attention tab (author 3, journal 5, newspaper 14) as 已关注, with their followers; recent reading starts empty. */
    @Test
    fun attentionTabsAndHistory() {
        ScreenHost.login("13810000012")
        // A second phone follows the journal first, so once the main user follows it too the
        // journal has two followers, which is the "2人关注" checked below.
        FocusViewModel().run { focusData.awaitNext { getFocusData("journal_zkwh_2026_1", "5") } }  // another follower of the journal
        ScreenHost.login("13810000002")
        val focus = FocusViewModel()
        // The follows are made through the view model before the attention screen opens, so each
        // tab's first load already contains them.
        focus.focusData.awaitNext { focus.getFocusData("author_1", "3") }
        focus.focusData.awaitNext { focus.getFocusData("journal_zkwh_2026_1", "5") }
        focus.focusData.awaitNext { focus.getFocusData("NewspaperListResponse_1", "14") }
        val tabs = ScreenHost.open(R.id.myAttentionFragment).screen
        val pages = { tabs.childFragmentManager.fragments.filterIsInstance<AttentionFragment>() }
        // Pages are found by their "type" argument, so the lookup does not depend on the order of
        // fragments in the manager.
        val authors = pages().first { it.arguments?.getString("type") == "3" }
        assertEquals(listOf("周口融媒 1" to "已关注"), shownRows(authors.binding.includeIrc.recyclerView))
        val pager = tabs.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        pager.currentItem = 1
        // The journal page is read right after switching tabs, with no wait; the newspaper page
        // below is polled for after its switch.
        val journals = pages().first { it.arguments?.getString("type") == "5" }.binding.includeIrc.recyclerView
        assertEquals(listOf("周口文化" to "已关注"), shownRows(journals))
        // getChildAt(0) is the first laid-out child, which here is the single followed journal
        // row.
        assertEquals("2人关注", journals.getChildAt(0).findViewById<TextView>(R.id.content_item_media)!!.text.toString())
        // Only the prefix is checked; in it, nothing stands between the journal name and 年, 第 and
        // 期, so those parts come out empty for this journal.
        assertTrue(journals.getChildAt(0).findViewById<TextView>(R.id.tv_contentiten)!!.text.startsWith("周口文化年第期"))
        pager.currentItem = 2
        assertTrue(idleUntil { pages().any { it.arguments?.getString("type") == "14" } })
        val papers = pages().first { it.arguments?.getString("type") == "14" }
        assertEquals(listOf("周口日报 1" to "已关注"), shownRows(papers.binding.includeIrc.recyclerView))
        val recent = ScreenHost.open(R.id.recentlyReadFragment).screen.childFragmentManager.fragments
            .filterIsInstance<ReadFragment>().first()
        // No reading has happened for this user, so the first page of recent reading must show its
        // empty state.
        assertTrue(shownEmpty(recent))
    }

    /** Name and follow label of each attention row laid out on the screen. */
    private fun shownRows(list: androidx.recyclerview.widget.RecyclerView): List<Pair<String, String>> {
        // The result of idleUntil is ignored: if no row ever shows, this returns an empty list and
        // the caller's assertEquals fails on that instead.
        idleUntil { (0 until list.childCount).any { list.getChildAt(it).isShown } }  // rows laid out and the list shown
        // Only children that are shown count, so laid-out rows that are hidden do not enter the
        // result.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map {
            it.findViewById<TextView>(R.id.name_item_media)!!.text.toString() to it.findViewById<TextView>(R.id.tv_focus)!!.text.toString()
        }
    }

    /** A top-up places an order at the billing stand-in and stays unpaid: no WeChat client here. */
    @Test
    fun walletRechargeStaysUnpaid() {
        val user = ScreenHost.login("13810000003")
        val wallet = ScreenHost.open(R.id.myWalletFragment).screen as MyWalletFragment
        // The recharge options must be bound before payType(1) is called.
        assertTrue(idleUntil { rows(wallet.binding.irc) > 0 })
        wallet.payType(1)
        // An order code recorded for this user proves the order reached the server, although the
        // payment never completes.
        assertTrue(idleUntil { ApiStandIn.orderCodes(user.user_unique_code).isNotEmpty() })
        // the billing stand-in signs nothing, which the app answers with its order-failed toast
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "订单失败" })
    }

    /** VIP pay: the order stays unpaid; once the stand-in is told it was paid, the WeChat result refreshes the expiry. */
    @Test
    fun vipPayUnpaidThenPaid() {
        val user = ScreenHost.login("13810000004")
        val pay = ScreenHost.open(R.id.vipPayFragment, bundleOf("type" to 5)).screen as VipPayFragment
        // Before any payment, a freshly logged-in user's membership reads as expired.
        assertEquals("数字城市会员已到期", pay.binding.tvContent.text.toString())
        assertTrue(idleUntil { pay.binding.taskIrc.childCount > 0 })
        val first = pay.binding.taskIrc.getChildAt(0)
        assertTrue(first.isShown)
        assertEquals("10元", first.findViewById<TextView>(R.id.tv_day)!!.text.toString())
        assertEquals("10天", first.findViewById<TextView>(R.id.tv_price)!!.text.toString())
        pay.payType(1)
        assertTrue(idleUntil { ApiStandIn.orderCodes(user.user_unique_code).isNotEmpty() })
        // Posting 0 on the "wxPay" channel makes the page react as it would to a WeChat pay
        // result; the order is still unpaid, so VIP must stay off.
        LiveDataBus.getInstance().with("wxPay").postValue(0)
        // The condition never holds, so this call only lets queued work, including the posted
        // value, run before the VIP check.
        idleUntil { false }
        assertFalse(CacheUtil.isVip())

        // Marks this user's latest order as paid; the same bus value posted again then finds a
        // paid order, and both the expiry text and isVip change.
        ApiStandIn.markPaid(ApiStandIn.orderCodes(user.user_unique_code).last())
        LiveDataBus.getInstance().with("wxPay").postValue(0)
        assertTrue(idleUntil { pay.binding.tvContent.text.endsWith("到期") && CacheUtil.isVip() })
    }

    /** A paid VIP order earns its task's points: that user's centre and records show them, a new user's show none. */
    @Test
    fun pointsRowsOfTheUserWhoEarnedThem() {
        ScreenHost.login("13810000015")
        // This user never paid, so the record list is empty; logging them in first keeps the VIP
        // user's points out of this check.
        val none = ScreenHost.open(R.id.integralDetailFragment).screen.childFragmentManager.fragments.filterIsInstance<IntegralFragment>().first()
        assertTrue(shownEmpty(none))

        // With vip = true the user comes with a paid VIP order, whose task yields the 100 points
        // asserted below.
        ScreenHost.login("13810000005", vip = true)
        val centre = ScreenHost.open(R.id.integralCenterFragment, bundleOf("user_photo" to "")).screen as IntegralCenterFragment
        assertTrue(idleUntil { centre.binding.tvTitle.text.toString() == "100积分" })
        val records = ScreenHost.open(R.id.integralDetailFragment).screen.childFragmentManager.fragments.filterIsInstance<IntegralFragment>().first()
        val list = records.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.irc)!!
        // Exactly one child: the VIP task's record and nothing else.
        assertTrue(idleUntil { list.childCount == 1 })
        assertEquals("开通数字城市会员", list.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("+100积分", list.getChildAt(0).findViewById<TextView>(R.id.tv_integral)!!.text.toString())
    }

    /**
     * Reading club: the form checks its fields in order; the submit shows the club's price; 马上试用 needs the agreement,
     * then applies for the trial of that application (kept in the phone's user table), unpaid; the status query answers
     * that user's application only.
     */
    @Test
    fun readingClubSubmitAndStatus() {
        val user = ScreenHost.login("13810000007")
        val club = ScreenHost.open(R.id.bookClubInFragment).screen as BookClubInFragment
        club.binding.tvSubmit.performClick()
        assertEquals("读书会名称必须填写", lastDialogMessage())
        club.binding.layOne.tvName.setText("周口读书会")
        club.binding.tvSubmit.performClick()
        assertEquals("读书会头像必须填写", lastDialogMessage())
        // the three uploads as the upload observer keeps them
        listOf("1", "2", "3").forEach { CacheUtil.setString(it, "http://127.0.0.1/static/upload$it.jpg") }
        club.binding.layOne.edPhone.setText("zkclub07")
        club.binding.layOne.edPassword.setText("123456")
        // The city is written straight into the text view, skipping its picker.
        club.binding.layOne.tvCity.text = "河南省-周口市-川汇区"
        club.binding.tvSubmit.performClick()
        assertTrue(idleUntil { club.binding.layTwo.layoutTwo.isShown })
        club.binding.layTwo.tvNameX.setText("张三")
        club.binding.layTwo.tvIdNo.setText("411602199001011234")
        club.binding.layTwo.edPhoneL.setText("13810000007")
        // tvDown advances from the identity step to the code step, where buttonCode requests the
        // SMS code.
        club.binding.tvDown.performClick()
        club.binding.layThree.buttonCode.performClick()
        assertTrue(idleUntil { ApiStandIn.smsCode("13810000007") != null })
        // A value that cannot match the sent code, so the form answers 验证码错误 before the real code
        // is entered.
        club.binding.layThree.editTextCode.setText("000000x")
        club.binding.tvDown.performClick()
        assertTrue(idleUntil { lastDialogMessage() == "验证码错误" })
        club.binding.layThree.editTextCode.setText(ApiStandIn.smsCode("13810000007"))
        club.binding.tvDown.performClick()
        assertTrue(idleUntil { club.binding.layLast.layoutFive.isShown && club.binding.layLast.tvPriceOff.text.toString() == "￥10/年" })
        assertEquals("￥10", club.binding.layLast.tvPriceOn.text.toString())
        assertEquals("马上试用", club.binding.layLast.tvTry.text.toString())
        club.binding.layLast.tvTry.performClick()
        // lastToast is read with no wait, so the agreement check is expected to answer on the
        // click itself.
        assertEquals("请先购选同意读书会入住协议", ScreenHost.lastToast())
        club.binding.layLast.checkbox.isChecked = true
        club.binding.layLast.tvTry.performClick()
        assertTrue(idleUntil { club.binding.layLast.tvTry.text.toString() == "审核试用" })
        val application = CacheUtil.getString("review_unique_code")
        // The cached application code equals this phone's unique code in the user table.
        assertEquals(application, userDb.userDao.get("13810000007")!!.user_unique_code)

        // Reopening the form for the same user goes to the pending-review layout instead of step
        // one, because the status query finds that user's application.
        val again = ScreenHost.open(R.id.bookClubInFragment).screen as BookClubInFragment
        assertTrue(idleUntil { again.binding.layFive.layoutFive.isShown })
        assertEquals("申请入住成功，等待审核中", again.binding.layFive.tvTitle.text.toString())
        assertEquals(user.user_unique_code, CacheUtil.getUserCode())
        ScreenHost.login("13810000017")
        val other = ScreenHost.open(R.id.bookClubInFragment).screen as BookClubInFragment
        // Waits until the cached review code differs from the first user's, showing that the query
        // ran for the newly logged-in user, who is then shown step one.
        assertTrue(idleUntil { CacheUtil.getString("review_unique_code").let { it.isNotEmpty() && it != application } })
        assertTrue(other.binding.layOne.layoutOne.isShown)
        assertFalse(other.binding.layFive.layoutFive.isShown)
    }
}
