package com.baidu.poly.widget.coupon

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The coupon flow: the best ordinary coupon is preselected, a tap selects another, close reports the choice. */
@RunWith(RobolectricTestRunner::class)
class CouponAdapterTest {
    private fun coupon(cut: Long, right: Int = 0) = CouponEntity.CouponItem().apply {
        type = 1; cutMoney = cut; isRight = right; payText = "减$cut"
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun bestCouponPreselectedThenTapAndCloseReportTheChoice() {
        val small = coupon(100)
        val large = coupon(500)
        val vip = coupon(900, right = 1)
        val entity = CouponEntity().apply { couponItemList = mutableListOf(small, large, vip) }
        val results = mutableListOf<Pair<Boolean, CouponEntity.CouponItem?>>()
        val view = CouponListView(RuntimeEnvironment.getApplication())
        view.setData(entity, true, object : CouponListView.Callback {
            override fun onResult(closed: Boolean, selected: CouponEntity.CouponItem?) { results += closed to selected }
            override fun onDismiss() {}
        })
        assertEquals(listOf(0, 1, 0), entity.couponItemList.map { it.isSelected })

        val list = find(view, ListView::class.java)!!
        val row = list.adapter.getView(0, null, list)
        assertEquals("减100", (row.findViewById<TextView>(com.baidu.poly.R.id.coupon_title))!!.text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 0, 0), entity.couponItemList.map { it.isSelected })
        assertSame(small, results.single().second)

        find(view, TextView::class.java)!!.performClick()
        assertEquals(false to small, results.last())
    }
}
