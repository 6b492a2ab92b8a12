/*
 * Supplies the rows of a coupon list, binding each CouponItem to one recycled view that holds
 * three alternative layouts. Items of type -1 show a plain option row, items of type -100 show a
 * RightInfoView, and all other types show a priced coupon card. getView switches the visibility of
 * these layouts. Each bind also attaches a click listener built from the adapter and the item.
 * toggleSelection asks CouponSelector for a new choice and hands it to the Listener installed by
 * setItems. setItems also replaces the data and the rightClickable flag, then refreshes the list.
 */
package com.baidu.poly.widget.coupon;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.poly.R;
import com.baidu.poly.util.DensityUtil;
import com.baidu.poly.util.PriceFormatter;
import com.baidu.poly.util.TextSizeUtil;
import com.baidu.poly.widget.duvip.RightInfoView;
import com.baidu.poly.widget.duvip.dialog.ConfirmDialogBuilder;

import java.util.List;

public class CouponAdapter extends BaseAdapter {

    private Context mContext;

    private List<CouponEntity.CouponItem> mData;

    /**
     * Set only through setItems. While false, a row with isRight == 1 gets
     * RightCouponClickListener instead of the plain CouponClickListener.
     */
    private boolean rightClickable;

    /**
     * Receives the results of toggleSelection. When it is null, toggleSelection does nothing at
     * all.
     */
    Listener listener;

    public interface Listener {
        void onRightSelectChanged(boolean isSelected);
        void onItemSelected(CouponEntity.CouponItem selectedItem);
    }

    CouponAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Reports zero rows until setItems supplies a list, so no row is requested before data
        // exists.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CouponEntity.CouponItem getItem(int position) {
        // A position past the end yields null, and getView then returns the recycled view without
        // binding it.
        return position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row shares id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CouponEntity.CouponItem item = getItem(position);
        if (item == null) {
            return convertView;
        }
        if (convertView == null) {
            // The row is inflated with a null root, so the root's own layout attributes are not
            // applied and the list supplies its layout parameters. The holder is cached in the tag
            // so recycled views skip the findViewById lookups.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.coupon_list_item, null, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        // A recycled view whose tag is not a ViewHolder is handed back unbound.
        if (convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            return convertView;
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // A type -1 item shows only the plain option row with its text and selection state, and
        // the tag icon is hidden as well.
        if (item.type == -1) {
            viewHolder.couponItemLayout.setVisibility(View.GONE);
            viewHolder.rightInfoView.setVisibility(View.GONE);
            viewHolder.noUseItemLayout.setVisibility(View.VISIBLE);
            viewHolder.noUseTitleView.setText(item.payText);
            viewHolder.noUseSelectIcon.setSelected(item.isSelected == 1);
            viewHolder.tagView.setVisibility(View.GONE);
        } else if (item.type == -100) {
            viewHolder.couponItemLayout.setVisibility(View.GONE);
            viewHolder.noUseItemLayout.setVisibility(View.GONE);
            viewHolder.rightInfoView.setVisibility(View.VISIBLE);
            viewHolder.rightInfoView.reset();
            viewHolder.rightInfoView.setRightInfo(item.rightInfoEntity);
        } else {
            viewHolder.rightInfoView.setVisibility(View.GONE);
            viewHolder.noUseItemLayout.setVisibility(View.GONE);
            viewHolder.couponItemLayout.setVisibility(View.VISIBLE);
            // title 1 picks the vip backgrounds and shows the tag, and title 0 picks the plain
            // backgrounds and hides it. Any other value leaves the backgrounds and tag visibility
            // the recycled view already had.
            if (item.title == 1) {
                viewHolder.leftContent.setBackgroundResource(R.drawable.poly_sdk_conpon_item_background_vip_left);
                viewHolder.rightContent.setBackgroundResource(R.drawable.poly_sdk_conpon_item_background_vip_right);
                viewHolder.line.setBackgroundResource(R.drawable.poly_sdk_coupon_item_vip_line);
                viewHolder.tagView.setBackgroundResource(R.drawable.discount_coupon_background_vip_tag);
                viewHolder.tagView.setVisibility(View.VISIBLE);
            } else if (item.title == 0) {
                viewHolder.leftContent.setBackgroundResource(R.drawable.cashersdk_conpon_item_background_left);
                viewHolder.rightContent.setBackgroundResource(R.drawable.cashersdk_conpon_item_background_right);
                viewHolder.line.setBackgroundResource(R.drawable.coupon_item_line);
                viewHolder.tagView.setVisibility(View.GONE);
            }

            viewHolder.titleView.setText(item.payText);
            if (TextUtils.isEmpty(item.validInfo)) {
                viewHolder.subtitleView.setVisibility(View.GONE);
            } else {
                viewHolder.subtitleView.setVisibility(View.VISIBLE);
                viewHolder.subtitleView.setText(item.validInfo);
            }
            viewHolder.selectIcon.setSelected(item.isSelected == 1);
            // The span covers only character 0 of the formatted price, drawing it at 14dp
            // converted to pixels. The text size of the whole view comes from fitTextSize, given
            // the bold typeface, 60, 32 and the full price text.
            String priceText = "" + PriceFormatter.format(item.cutMoney);
            SpannableString spannable = new SpannableString(priceText);
            spannable.setSpan(new AbsoluteSizeSpan(
                    DensityUtil.dip2px(mContext, 14.0f)), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.priceView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.fitTextSize(mContext,
                            Typeface.DEFAULT_BOLD, 60, 32, priceText));
            viewHolder.priceView.setText(spannable);
        }

        // A type -100 item that has an entity gets its click handler on the RightInfoView. An
        // isRight item gets RightCouponClickListener on the whole row while rightClickable is
        // false. Every other row, including a -100 item without an entity, gets
        // CouponClickListener. A new listener is created on each bind, capturing the current item.
        if (item.type == -100 && item.rightInfoEntity != null) {
            viewHolder.rightInfoView.setOnClickListener(new RightInfoClickListener(this, item));
        } else if (item.isRight == 1 && !rightClickable) {
            convertView.setOnClickListener(new RightCouponClickListener(this, item));
        } else {
            convertView.setOnClickListener(new CouponClickListener(this, item));
        }

        return convertView;
    }

    /**
     * 切换权益选中状态，并重新选出优惠券
     *
     * @param item 点击的 Item 项
     */
    final void toggleSelection(CouponEntity.CouponItem item) {
        // Requires item.rightInfoEntity to be non-null. The old state is read first and the
        // listener is told the flipped state. When turning the right on, the item flagged
        // defaultRight wins. Otherwise findBestItemInList chooses, admitting isRight items only
        // when turning on. Example: an entity with isSelected 1 makes the listener receive false,
        // skips the default lookup, and picks the best non-right item.
        if (listener != null) {
            boolean isSelected = item.rightInfoEntity.isSelected == 1;
            listener.onRightSelectChanged(!isSelected);
            CouponEntity.CouponItem selectedItem = null;
            if (!isSelected) {
                selectedItem = CouponSelector.findDefaultRightItemInList(mData);
            }
            if (selectedItem == null) {
                selectedItem = CouponSelector.findBestItemInList(mData, !isSelected);
            }
            listener.onItemSelected(selectedItem);
        }
    }

    final void showConfirmDialog(CouponEntity.CouponItem selectedItem) {
        // Nothing is shown without a context, an item, or confirm-dialog data on that item. The OK
        // and cancel listeners both receive this adapter and the item.
        if (mContext == null || selectedItem == null || selectedItem.confirmDialog == null) {
            return;
        }
        new ConfirmDialogBuilder()
                .setTitleText(selectedItem.confirmDialog.title)
                .setContentText(selectedItem.confirmDialog.content)
                .setClickListeners(new ConfirmDialogOkListener(this, selectedItem),
                        new ConfirmDialogCancelListener(this, selectedItem))
                .build(mContext).show();
    }

    /**
     * 设置数据并刷新列表
     *
     * @param data              数据
     * @param rightClickable   为true时权益项不弹确认框，直接可选
     * @param newListener 优惠券监听器
     */
    public void setItems(List<CouponEntity.CouponItem> data, boolean rightClickable,
                         Listener newListener) {
        // The list is stored by reference, so later changes the caller makes to it appear on the
        // next refresh.
        mData = data;
        this.listener = newListener;
        this.rightClickable = rightClickable;
        // Makes the list view call getCount and getView again with the new data, flag and
        // listener.
        notifyDataSetChanged();
    }

    /**
     * Holds the child views of one inflated row, covering all three alternative layouts that
     * getView shows or hides.
     */
    private static class ViewHolder {
        LinearLayout leftContent;
        FrameLayout rightContent;
        View line;
        TextView titleView;
        TextView subtitleView;
        ImageView selectIcon;
        TextView priceView;
        ImageView tagView;
        LinearLayout noUseItemLayout;
        LinearLayout couponItemLayout;
        TextView noUseTitleView;
        ImageView noUseSelectIcon;
        RightInfoView rightInfoView;

        ViewHolder(View view) {
            leftContent = (LinearLayout) view.findViewById(R.id.ll_left_content);
            rightContent = (FrameLayout) view.findViewById(R.id.fl_right_content);
            line = view.findViewById(R.id.view_line);
            titleView = (TextView) view.findViewById(R.id.coupon_title);
            subtitleView = (TextView) view.findViewById(R.id.coupon_subtitle);
            selectIcon = (ImageView) view.findViewById(R.id.select_icon);
            priceView = (TextView) view.findViewById(R.id.cashersdk_tv_coupon_price);
            tagView = (ImageView) view.findViewById(R.id.coupon_tag);
            noUseItemLayout = (LinearLayout) view.findViewById(R.id.coupon_no_use_item_ll);
            couponItemLayout = (LinearLayout) view.findViewById(R.id.coupon_item_ll);
            noUseTitleView = (TextView) view.findViewById(R.id.coupon_no_use_title);
            noUseSelectIcon = (ImageView) view.findViewById(R.id.select_no_use_icon);
            rightInfoView =  (RightInfoView) view.findViewById(R.id.coupon_duvip_explain_item);
        }
    }
}
