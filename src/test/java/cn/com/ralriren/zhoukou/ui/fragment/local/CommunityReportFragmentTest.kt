/*
 * A Robolectric test of the community report form. It submits the form three times: empty, then
 * partly filled, then full. It checks the toast each time a required field is missing and the
 * dialog shown once the server has accepted the report.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.local.home.CommunityReportFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityReportFragmentTest {

    /** The community report refuses a missing required field, then files the full form with the server. */
    @Test
    fun reportChecksItsFieldsAndFiles() {
        login("13700000005")
        val host = ScreenHost.open(R.id.communityReportFragment, Bundle().apply {
            putString("region_code", "RegionListResponse_1"); putString("unique_code", "RegionListResponse_1")
        })
        val b = (host.screen as CommunityReportFragment).binding
        // The empty form is refused first on the name.
        b.tvSubmit.tap()
        assertTrue(idleUntil { lastToast() == "姓名不能为空" })
        b.tvName.setText("张三")
        b.tvInstruction.setText("13700000005")
        b.textView24.text = "河南省周口市川汇区"
        b.tvSubmit.tap()
        assertTrue(idleUntil { lastToast() == "来访目地不能为空" })
        // Filling edPhone is what clears the 来访目地 check that failed above.
        b.edPhone.setText("探亲")
        b.edStreet.text = "川汇区"
        b.tvAddress.setText("人民路1号")
        b.tvSubmit.tap()
        // Success is shown as a dialog message, not a toast, so lastDialogMessage is polled
        // instead.
        assertTrue(idleUntil { lastDialogMessage() == "已报备成功！" })
    }
}
