/*
 * Checks that the payment entry activity puts each payment response's error code on the wxPay
 * LiveDataBus channel and then finishes.
 */
package cn.com.ralriren.zhoukou.wxapi

import android.os.Looper
import cn.com.ralriren.ext.LiveDataBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {
    @Test
    fun payResultGoesOnTheWxPayBus() {
        val results = mutableListOf<Any>()
        // Observed before the activity is created, so no post is missed.
        LiveDataBus.getInstance().with("wxPay").observeForever { results.add(it) }
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()

        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        // Idling after each response lets each value be delivered before the next one is posted.
        shadowOf(Looper.getMainLooper()).idle()
        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        shadowOf(Looper.getMainLooper()).idle()

        // ERR_USER_CANCEL is -2 and ERR_OK is 0, received in the order they were sent.
        assertEquals(listOf<Any>(-2, 0), results)
        assertTrue(activity.isFinishing)
    }
}
