/*
 * For the register and set-password screens, collects every EditText in the view tree and keeps
 * those that are shown. It sorts them by their top edge in the window, compares their hints with
 * the expected list in that order, then checks that each one sits above the submit button.
 */
package cn.com.ralriren.zhoukou.ui.fragment.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormOrderTest {
    /**
     * Depth-first, in child order; hidden fields are included here and filtered out by the caller.
     */
    private fun fields(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { fields(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * getLocationInWindow fills [x, y]; index 1 is the top edge in window pixels, so a smaller
     * value sits higher.
     */
    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** Register and set password: each field says what it takes and stands above the form's button, in the order the code reads them. */
    @Test
    fun fieldsSayWhatTheyTakeAboveTheirButton() {
        for ((screen, hints, submit) in listOf(
            Triple(R.id.registerFrgment, listOf("请输入有效手机号", "请输入验证码"), R.id.registerSub),
            Triple(R.id.setPasswordFragment, listOf("请填写手机号", "请输入验证码", "密码至少6位", "确认密码"), R.id.loginCode))) {
            val root = ScreenHost.open(screen).screen.requireView()
            val shown = fields(root).filter { it.isShown }.sortedBy { top(it) }
            assertEquals(hints, shown.map { it.hint?.toString() })
            assertTrue(shown.all { top(it) < top(root.findViewById<View>(submit)!!) })
        }
    }
}
