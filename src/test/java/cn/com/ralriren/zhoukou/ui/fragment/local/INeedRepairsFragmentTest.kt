/*
 * Submits the empty repair form, then fills one more field before each new submit, checking that
 * the toast names the next empty field. Every assertion reads lastToast straight after the tap,
 * with no idleUntil, so each check is expected to finish on the click itself.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.local.home.INeedRepairsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class INeedRepairsFragmentTest {

    /** The repair form names its first empty field: name, description, phone, address in turn. */
    @Test
    fun repairChecksItsFieldsInOrder() {
        val b = (ScreenHost.open(R.id.INeedRepairsFragment).screen as INeedRepairsFragment).binding
        b.tvSubmit.tap()
        assertEquals("姓名不能为空", lastToast())
        // The assertions pin which view takes what: tvWorkTime takes the name and tvWorkAddress
        // the phone.
        b.tvWorkTime.setText("张三")
        b.tvSubmit.tap()
        assertEquals("描述不能为空", lastToast())
        b.editTextContent.setText("楼道灯不亮")
        b.tvSubmit.tap()
        assertEquals("手机号不能为空", lastToast())
        b.tvWorkAddress.setText("13700000006")
        b.tvSubmit.tap()
        assertEquals("现居住地不能为空", lastToast())
    }
}
