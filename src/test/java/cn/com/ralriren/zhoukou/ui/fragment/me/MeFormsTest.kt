/*
 * Submits feedback whose text is only spaces, with a phone filled in, and expects the dialog
 * asking for both an opinion and a contact. It then types one character and reads the length
 * counter.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastDialogMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeFormsTest {

    /** Feedback needs both the text (trimmed) and a phone; a counter shows the length. */
    @Test
    fun feedbackNeedsContentAndPhone() {
        val f = ScreenHost.open(R.id.feedBackFragment).screen as FeedBackFragment
        f.binding.editTextContent.setText("   ")
        f.binding.editTextPhone.setText("13800000001")
        f.binding.tvSubmit.performClick()
        assertEquals("请留下您的宝贵意见和联系方式！", lastDialogMessage())
        f.binding.editTextContent.setText("好")
        // "好" is a single character, so the counter reads 1 against its 300 limit.
        assertEquals("1/300", f.binding.edtextSize.text.toString())
    }
}
