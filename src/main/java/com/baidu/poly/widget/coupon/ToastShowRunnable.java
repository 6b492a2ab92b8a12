/*
 * When run, shows a loading toast over the list view's content view with empty text and -1 as its
 * last argument. It stores the returned LoadingToast in the list view's loadingToast field.
 */
package com.baidu.poly.widget.coupon;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.baidu.poly.widget.toast.LoadingToast;

class ToastShowRunnable implements Runnable {
    final CouponListView listView;

    ToastShowRunnable(CouponListView couponListView) {
        this.listView = couponListView;
    }

    @Override // java.lang.Runnable
    public void run() {
        // With WRAP_CONTENT in both directions and CENTER gravity, the toast keeps its natural
        // size and sits in the middle of the content view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        this.listView.loadingToast = LoadingToast.showLoading(this.listView.contentView, layoutParams, "", -1L);
    }
}
