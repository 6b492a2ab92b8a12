/*
 * Checks a knowledge package's details page: each package lists its own journals, and paying by
 * balance beyond what the user holds is refused without an order. pack opens the page with the
 * uniqueCode argument and waits until both the name and the journal list have arrived. Callers can
 * therefore read the bindings directly.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoneDetailsFragmentTest {

    /** A knowledge package's page, opened as the store opens it, once its details and journals have come. */
    private fun pack(code: String): ZoneDetailsFragment {
        val page = ScreenHost.open(R.id.zoneDetailsFragment, bundleOf("uniqueCode" to code)).screen as ZoneDetailsFragment
        // Both conditions are needed because the name and the journal list load separately;
        // reading either early would give blank or partial values.
        assertTrue(idleUntil { page.binding.tvComboName.text.isNotEmpty() && shown(page.binding.includeIrc.recyclerView).isNotEmpty() })
        return page
    }

    /** The journal titles the list shows. */
    private fun shown(rows: RecyclerView) = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }

    /** Each package shows its own name, journal count and journals. */
    @Test
    fun eachPackageListsItsOwnJournals() {
        ScreenHost.login("13700000021")
        val shown = listOf("KnowledgeStoreResponse_1", "KnowledgeStoreResponse_2").map { code ->
            val b = pack(code).binding
            listOf(b.tvComboName.text.toString(), b.tvComboNumber.text.toString()) + shown(b.includeIrc.recyclerView)
        }
        // Package 1 shows a count of 6 and six 周口文化 issues, from 2026年1期 back to 2025年8期, newest
        // first. Package 2 shows a count of 5 with five 淮阳文史 issues, so each count text matches
        // the rows shown.
        assertEquals(listOf("知识套餐 1", "套餐数量6", "周口文化 2026年1期", "周口文化 2025年12期", "周口文化 2025年11期",
            "周口文化 2025年10期", "周口文化 2025年9期", "周口文化 2025年8期"), shown[0])
        assertEquals(listOf("知识套餐 2", "套餐数量5", "淮阳文史 2026年2期", "淮阳文史 2026年1期", "淮阳文史 2025年12期",
            "淮阳文史 2025年11期", "淮阳文史 2025年10期"), shown[1])
    }

    /** Paying by balance (余额) past the user's balance is refused with the server's message, and no order is placed. */
    @Test
    fun balancePaymentPastTheBalanceIsRefused() {
        // The returned user supplies user_unique_code for the order lookup at the end.
        val user = ScreenHost.login("13700000022")
        val page = pack("KnowledgeStoreResponse_1")
        // Tapping the price opens a PayWayDialog as a child of the page; single() fails the test
        // if none or more than one is present.
        page.binding.layComboPrice.tap()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<PayWayDialog>().single().requireView()
        // pay_y selects the balance method, and tv_pay then submits the payment.
        dialog.findViewById<android.view.View>(R.id.pay_y)!!.tap()
        dialog.findViewById<android.view.View>(R.id.tv_pay)!!.tap()
        assertTrue(idleUntil { lastDialogMessage() == "余额不足" })
        // An empty order list for this user shows that the refused payment created no order.
        assertEquals(emptyList<String>(), ApiStandIn.orderCodes(user.user_unique_code))
    }
}
