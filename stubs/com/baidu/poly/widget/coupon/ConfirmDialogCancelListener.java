// Stand-in for the cashier SDK's "cancel" of the membership coupon confirmation (an anonymous class
// of CouponAdapter): keeps the selection.
package com.baidu.poly.widget.coupon;

import android.content.DialogInterface;

class ConfirmDialogCancelListener implements DialogInterface.OnClickListener {
    final CouponAdapter adapter;
    final CouponEntity.CouponItem item;

    ConfirmDialogCancelListener(CouponAdapter adapter, CouponEntity.CouponItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
