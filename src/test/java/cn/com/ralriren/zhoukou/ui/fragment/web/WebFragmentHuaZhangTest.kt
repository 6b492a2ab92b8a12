/*
 * Opens the web page for a 华章有声书 row as a logged-in user and waits until its WebView has loaded an
 * address built from that user's user_unique_code.
 */
package cn.com.ralriren.zhoukou.ui.fragment.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebFragmentHuaZhangTest {

    /** A 华章有声书 row (a book_type 2 book, as 全民阅读's 图书 tab passes it) opens the address the server gives the user. */
    @Test
    fun huaZhangPageLoadsTheUsersAddress() {
        // login returns the user whose code the expected address must carry.
        val user = ScreenHost.login("13840000040")
        val host = ScreenHost.open(R.id.webFragment, bundleOf("res_code" to "BookResponse_1", "type" to "2", "name" to "华章有声书"))
        // Depth-first search of the window's views for the first WebView.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // lastLoadedUrl stays null until a load, so ?.endsWith(...) == true keeps polling until
        // then.
        assertTrue(idleUntil { shadowOf(find(host.window.decorView)!!).lastLoadedUrl?.endsWith("static/HuaZhang_${user.user_unique_code}.html") == true })
    }
}
