// Stand-in for the cashier SDK's coupon list (the outer class of the in-tree CouponSelectListener,
// ReselectRunnable, ToastShowRunnable, CloseClickListener and, through CouponListView$5, of
// DismissCallback and DismissButtonListener). It declares no anonymous class, so the name
// CouponListView$5 stays the written one. A choice marks the coupon, shows the loading toast while
// the host recalculates, and hands the choice to the callback.
package com.baidu.poly.widget.coupon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.poly.widget.toast.LoadingToastView;

import java.util.List;

public class CouponListView extends FrameLayout {
    public interface Callback {
        void onResult(boolean closed, CouponEntity.CouponItem selected);

        void onDismiss();
    }

    Callback callback;
    ViewGroup contentView;
    LoadingToastView loadingToast;
    boolean rightSelected;
    CouponEntity.CouponItem selectedCoupon;
    private final CouponAdapter adapter;
    private List<CouponEntity.CouponItem> items;

    public CouponListView(Context context) {
        super(context);
        contentView = this;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setOnClickListener(new CloseClickListener(this));
        TextView help = new TextView(context);
        help.setText("优惠说明");
        help.setOnClickListener(new CouponListView$5(this));
        ListView list = new ListView(context);
        adapter = new CouponAdapter(context);
        list.setAdapter(adapter);
        column.addView(close);
        column.addView(help);
        column.addView(list);
        addView(column);
    }

    public void setData(CouponEntity entity, boolean rightClickable, Callback callback) {
        this.callback = callback;
        items = entity.couponItemList;
        CouponSelector.restoreSelection(entity);
        selectedCoupon = CouponSelector.findBestItem(entity, rightSelected);
        CouponSelector.setSelected(entity, selectedCoupon);
        adapter.setItems(items, rightClickable, new CouponSelectListener(this));
    }

    static void selectItem(CouponListView view, CouponEntity.CouponItem item) {
        if (item == null) {
            return;
        }
        view.selectedCoupon = item;
        CouponSelector.setSelectedInList(view.items, item);
        view.adapter.notifyDataSetChanged();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new ToastShowRunnable(view));
        main.post(new ReselectRunnable(view));
    }
}
