/*
 * On popup dismissal, calls onDismiss on the callback of the list view reached through the outer
 * CouponListView$5's this$0 field.
 */
package com.baidu.poly.widget.coupon;

import com.baidu.poly.widget.PolyPopupWindow;

class DismissCallback implements PolyPopupWindow.OnDismissListener {
    final CouponListView$5 outer;

    DismissCallback(CouponListView$5 couponListView$5) {
        this.outer = couponListView$5;
    }

    @Override // com.baidu.poly.widget.PolyPopupWindow.OnDismissListener
    public void onDismiss() {
        this.outer.this$0.callback.onDismiss();
    }
}
