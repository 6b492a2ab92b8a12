/*
 * Checks that a reader whose VIP is still running can page past the trial. reader() prepares
 * ScreenHost, stores the given user, and opens the reader on five chapters titled 第1章 to 第5章 with
 * type 3 and the given start index.
 */
package cn.com.ralriren.zhoukou.ui.fragment.web

import android.os.Bundle
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TryReadWebGateTest {

    /** Opens the reader on chapter [index] of five (type 3: a book, not a column). */
    private fun reader(index: Int, user: LoginResponse?): TryReadWebFragment {
        ScreenHost.prepare()
        // The stored user decides whether reading may go past the trial, so it is set before the
        // screen opens.
        CacheUtil.setUser(user)
        val chapters = ArrayList((1..5).map { BookCatalogResponse(title = "第${it}章", content = "内容$it") })
        val args = Bundle().apply {
            putParcelableArrayList("list", chapters); putInt("type", 3); putInt("index", index)
        }
        return ScreenHost.open(R.id.tryReadWebFragment, args).screen as TryReadWebFragment
    }

    /** A VIP reads on past the trial. */
    @Test
    fun vipReadsOn() {
        // A VIP end time one day (86,400,000 ms) after now; index 2 is zero-based, so the reader
        // opens on 第3章.
        val f = reader(2, LoginResponse(vip_end_time_fivestamp = System.currentTimeMillis() + 86_400_000))
        // One tap on down moves a VIP from 第3章 to 第4章.
        f.binding.down.performClick()
        assertEquals("第4章", f.binding.tvTitle.text.toString())
    }
}
