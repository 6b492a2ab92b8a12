// Stand-in for the cashier SDK's CouponListView$5 (an anonymous click listener of the coupon list,
// written as the class that the in-tree DismissCallback and DismissButtonListener are typed on):
// shows the coupon explanation popup; its button closes it, and closing it tells the list's callback.
package com.baidu.poly.widget.coupon;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.poly.R;
import com.baidu.poly.widget.PolyPopupWindow;

class CouponListView$5 implements View.OnClickListener {
    final CouponListView this$0;

    CouponListView$5(CouponListView listView) {
        this.this$0 = listView;
    }

    @Override
    public void onClick(View view) {
        View content = View.inflate(view.getContext(), R.layout.default_pop_window, null);
        ((TextView) content.findViewById(R.id.pop_title)).setText("优惠说明");
        ((TextView) content.findViewById(R.id.pop_tips)).setText("每笔订单只能使用一张优惠券");
        PolyPopupWindow popup = new PolyPopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        content.findViewById(R.id.pop_button).setOnClickListener(new DismissButtonListener(this, popup));
        popup.setDismissListener(new DismissCallback(this));
        popup.showAtLocation(this$0, Gravity.CENTER, 0, 0);
    }
}
