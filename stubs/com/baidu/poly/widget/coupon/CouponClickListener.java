// Stand-in for the cashier SDK's click on a coupon line (an anonymous class of CouponAdapter): selects it.
package com.baidu.poly.widget.coupon;

import android.view.View;

class CouponClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final CouponEntity.CouponItem item;

    CouponClickListener(CouponAdapter adapter, CouponEntity.CouponItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(item);
        }
    }
}
