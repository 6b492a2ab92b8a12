/*
 * Handles a click by dismissing the PolyPopupWindow it was built with. It also keeps the
 * CouponListView$5 instance passed in with it.
 */
package com.baidu.poly.widget.coupon;

import android.view.View;

import com.baidu.poly.widget.PolyPopupWindow;

class DismissButtonListener implements View.OnClickListener {
    final PolyPopupWindow dialog;
    final CouponListView$5 outer;

    DismissButtonListener(CouponListView$5 couponListView$5, PolyPopupWindow polyPopupWindow) {
        this.outer = couponListView$5;
        this.dialog = polyPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
