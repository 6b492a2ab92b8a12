// Stand-in for the cashier SDK's click on the membership-right line (an anonymous class of
// CouponAdapter): toggles the right.
package com.baidu.poly.widget.coupon;

import android.view.View;

class RightInfoClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final CouponEntity.CouponItem item;

    RightInfoClickListener(CouponAdapter adapter, CouponEntity.CouponItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.toggleSelection(item);
    }
}
