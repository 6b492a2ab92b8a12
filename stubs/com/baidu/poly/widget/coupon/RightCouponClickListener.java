// Stand-in for the cashier SDK's click on a membership coupon while rights cannot be chosen directly
// (an anonymous class of CouponAdapter): asks for confirmation first.
package com.baidu.poly.widget.coupon;

import android.view.View;

class RightCouponClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final CouponEntity.CouponItem item;

    RightCouponClickListener(CouponAdapter adapter, CouponEntity.CouponItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.showConfirmDialog(item);
    }
}
