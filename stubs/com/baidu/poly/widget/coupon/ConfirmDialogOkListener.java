// Stand-in for the cashier SDK's "OK" of the membership coupon confirmation (an anonymous class of
// CouponAdapter): selects the coupon.
package com.baidu.poly.widget.coupon;

import android.content.DialogInterface;

class ConfirmDialogOkListener implements DialogInterface.OnClickListener {
    final CouponAdapter adapter;
    final CouponEntity.CouponItem item;

    ConfirmDialogOkListener(CouponAdapter adapter, CouponEntity.CouponItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(item);
        }
    }
}
