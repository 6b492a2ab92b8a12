/*
 * Passes adapter selection events into CouponListView. A chosen item goes to the list view's
 * static selectItem together with the view, and a changed right state is written to its
 * rightSelected field.
 */
package com.baidu.poly.widget.coupon;

class CouponSelectListener implements CouponAdapter.Listener {
    final CouponListView listView;

    CouponSelectListener(CouponListView couponListView) {
        this.listView = couponListView;
    }

    @Override // com.baidu.poly.widget.coupon.CouponAdapter.Listener
    public void onItemSelected(CouponEntity.CouponItem couponItem) {
        CouponListView.selectItem(this.listView, couponItem);
    }

    @Override // com.baidu.poly.widget.coupon.CouponAdapter.Listener
    public void onRightSelectChanged(boolean isSelected) {
        this.listView.rightSelected = isSelected;
    }
}
