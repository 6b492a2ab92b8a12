/*
 * Shows HeadToChooseDialog over a minimal host activity that implements its Callback, clicks one
 * button and returns the types the dialog passed to openCamera. Each call to choose() builds a new
 * host, so the recorded lists never carry over between calls.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import cn.com.ralriren.zhoukou.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeadToChooseDialogTest {
    class Host : AppCompatActivity(), HeadToChooseDialog.Callback {
        val chosen = mutableListOf<Int>()
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is set before super.onCreate, so the dialog's AppCompat views can inflate.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun openCamera(type: Int) {
            chosen.add(type)
        }
    }

    private fun choose(buttonId: Int): List<Int> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = HeadToChooseDialog()
        dialog.show(host.supportFragmentManager, "pick")
        // Lets the show transaction commit, so requireView() has a view to search.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<android.view.View>(buttonId)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host.chosen
    }

    @Test
    fun cameraSendsOneGallerySendsTwoCancelSendsNothing() {
        assertEquals(listOf(1), choose(R.id.btn_take_photo))
        assertEquals(listOf(2), choose(R.id.btn_pick_photo))
        assertEquals(emptyList<Int>(), choose(R.id.btn_cancel))
    }
}
