package cn.com.ralriren.zhoukou.ui.activity

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen asks the server for the newest version and offers it when it is newer than the installed one. */
@RunWith(RobolectricTestRunner::class)
class MainActivityUpdateTest {

    private fun prompt(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .firstOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.startsWith("发现新版本") == true }

    /** Launches the main screen with [version] as the installed version name. */
    private fun launchInstalled(version: String) {
        ScreenHost.prepare()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Installed 1.0.0, the server's 1.0.1 is offered; 更新 hands its package to the system's download manager. */
    @Test
    fun newerVersionIsOfferedAndDownloaded() {
        ScreenHost.prepare()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { prompt() != null })
        val dialog = prompt()!!
        assertEquals("发现新版本1.0.1，赶快去更新去吧！", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenHost.idle()
        assertFalse(dialog.isShowing)
        val downloads = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertEquals(ApiStandIn.start().substringBefore("digicity/") + "static/zhoukou_1.0.1.apk",
            shadowOf(downloads.getRequest(0)).uri.toString())
    }

    /** Installed 0.9.10, older than the server's 1.0.1 part by part: it is offered. */
    @Test
    fun olderVersionWithTwoDigitPartIsOffered() {
        launchInstalled("0.9.10")
        assertTrue(idleUntil { prompt() != null })
    }

    /** Installed the server's version: the check is answered and nothing is offered. */
    @Test
    fun sameVersionOffersNothing() {
        launchInstalled("1.0.1")
        assertTrue(idleUntil { CacheUtil.getString("isSeHe") == "0" })  // the version record's audit flag: the answer arrived
        assertNull(prompt())
    }
}
