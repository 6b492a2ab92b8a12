/*
 * Handles a tap on the coupon list's close control. It passes false and the list view's current
 * selectedCoupon to the list view's callback, if one is set, and then reports a statistics event.
 */
package com.baidu.poly.widget.coupon;

import android.view.View;

import com.baidu.poly.statistics.Analytics;
import com.baidu.poly.statistics.StatEvent;

class CloseClickListener implements View.OnClickListener {
    final CouponListView listView;

    CloseClickListener(CouponListView couponListView) {
        this.listView = couponListView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.listView.callback != null) {
            this.listView.callback.onResult(false, this.listView.selectedCoupon);
        }
        Analytics.report(new StatEvent("311"));
    }
}
