/*
 * When run, passes false and the list view's current selectedCoupon to the list view's callback.
 */
package com.baidu.poly.widget.coupon;

class ReselectRunnable implements Runnable {
    final CouponListView listView;

    ReselectRunnable(CouponListView couponListView) {
        this.listView = couponListView;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.listView.callback.onResult(false, this.listView.selectedCoupon);
    }
}
