/*
 * Two Robolectric tests run startSign on a real activity and read the outcome from the result
 * callback and from the last dialog Robolectric recorded. Each one idles the main looper after
 * startSign, so that work posted to the main thread has run before the assertions.
 */
package com.baidu.poly.sign

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.baidu.poly.http.Callback
import com.baidu.poly.util.param.PolyParam
import com.baidu.poly.wallet.paychannel.IChannelAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign flow on the unpaid sign service: the sign dialog reports a refused sign once (1/1000, its server-error text) and closes. */
@RunWith(RobolectricTestRunner::class)
class PolySignManagerTest {
    @Test
    fun signIsRefusedAndReportedOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<String>()
        val auth = object : IChannelAuth {
            // aLiAuth never calls its callback here, so the one result the test sees does not come
            // from this auth.
            override fun aLiAuth(activity: Activity, signInfo: String, callback: Callback<JSONObject>) {}
        }

        // Each report appends one "code/sub desc" string, so the checks below compare one string
        // per report and can count the reports.
        PolySignManager.getInstance().startSign(activity, PolyParam(Bundle()), auth) { code, sub, desc, _ ->
            results += "$code/$sub $desc"
        }
        // Runs what is queued on the main looper, so the dialog work started by startSign has
        // finished before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, results.size)
        assertTrue(results.single().startsWith("1/1000 server apply sign error,msg:"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A result notified after the flow has ended must not reach the callback again, so the
        // count stays at 1.
        PolySignManager.getInstance().notifySignResult(0, 0, "late", null)
        assertEquals(1, results.size)
    }

    /** Without a channel auth the dialog reports the failure and closes; it is not shown after that. */
    @Test
    fun missingAuthLeavesNoDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With a null auth and an empty callback, only the dialog's state is left to check.
        PolySignManager.getInstance().startSign(activity, PolyParam(Bundle()), null) { _, _, _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
