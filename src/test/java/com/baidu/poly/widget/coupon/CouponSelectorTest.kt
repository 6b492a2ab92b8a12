package com.baidu.poly.widget.coupon

import org.junit.Assert.assertSame
import org.junit.Test

class CouponSelectorTest {

    private fun coupon(cut: Long) = CouponEntity.CouponItem().apply { cutMoney = cut }

    /** A new order's coupons give the best of their own list, not the coupon chosen for an earlier order. */
    @Test
    fun newOrderGetsItsOwnBestCoupon() {
        val first = listOf(coupon(100), coupon(300))
        assertSame(first[1], CouponSelector.findBestItemInList(first, true))
        val next = listOf(coupon(50), coupon(200), coupon(80))
        assertSame(next[1], CouponSelector.findBestItemInList(next, true))
        val entity = CouponEntity().apply { couponItemList = listOf(coupon(10), coupon(20)) }
        assertSame(entity.couponItemList[1], CouponSelector.findBestItem(entity, true))
    }
}
