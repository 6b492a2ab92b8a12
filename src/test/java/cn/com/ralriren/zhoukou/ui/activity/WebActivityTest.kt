/*
 * Checks that WebActivity either loads its "url" extra as an address or places that text into an
 * HTML page. The helper builds and resumes the activity under Robolectric with a "url" and a
 * "name" extra, then drains the main looper. It then searches the window's view tree for the
 * WebView, and the test reads back Robolectric's record of the last load call made on it.
 */
package cn.com.ralriren.zhoukou.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    private fun web(url: String): WebView {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url).putExtra("name", "使用协议")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        idle()
        // Depth-first search that returns the first WebView in child order, or null if no view in
        // the tree is one.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The `!!` fails the test outright when the activity shows no WebView.
        return find(activity.window.decorView)!!
    }

    /** A web address loads as it is; any other text is shown inside the article template. */
    @Test
    fun addressLoadsAndTextFillsTheTemplate() {
        // Rewrites the base address that ApiStandIn.start() returns into one for a static page
        // served at the same address.
        val url = ApiStandIn.start().replace("digicity/app/", "static/agreement.html")
        assertEquals(url, shadowOf(web(url)).lastLoadedUrl)
        // Text that is not an address goes through loadDataWithBaseURL, so it is read from that
        // record rather than lastLoadedUrl.
        val data = shadowOf(web("<p>协议正文</p>")).lastLoadDataWithBaseURL
        assertTrue(data.data.contains("<p>协议正文</p>"))
    }
}
