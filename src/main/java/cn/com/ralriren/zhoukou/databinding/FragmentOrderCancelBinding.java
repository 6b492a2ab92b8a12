/*
 * Collects typed references to the views of the fragment_order_cancel layout. Four of them are
 * included sub-layouts, each wrapped in its own binding type rather than kept as a raw view.
 * inflate creates the view tree and hands it to bind, which resolves seventeen required children
 * by ID in a fixed order. A missing one stops the search and raises an exception naming it. Each
 * included layout is bound as soon as its root view is found, so its nested bind runs before any
 * later sibling is checked.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

/**
 * A view binding object only contains references to views that have an ID declared inside the
 * corresponding XML. The binding objects implement the ViewBinding interface, whose getRoot()
 * method always returns the root View of the associated XML file.
 */
public final class FragmentOrderCancelBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a layout with a
   * different root type fails at that cast, after all children were already found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  /**
   * This field and the next three hold nested bindings for the included sub-layouts. Their inner
   * views are reached through these objects, not through fields of this class.
   */
  @NonNull
  public final PayItemTypeCancelBinding includeCancel;

  @NonNull
  public final ItemTypeCancelOrderBinding includeOrder;

  @NonNull
  public final PayItemTypeBinding includePay;

  @NonNull
  public final PayItemTypeTimeoutCancelBinding includeTimeout;

  @NonNull
  public final RecyclerView ircOrder;

  @NonNull
  public final FrameLayout layoutPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvTitlePay;

  @NonNull
  public final TextView tvYunfei;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private FragmentOrderCancelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageBack,
      @NonNull PayItemTypeCancelBinding includeCancel,
      @NonNull ItemTypeCancelOrderBinding includeOrder, @NonNull PayItemTypeBinding includePay,
      @NonNull PayItemTypeTimeoutCancelBinding includeTimeout, @NonNull RecyclerView ircOrder,
      @NonNull FrameLayout layoutPrice, @NonNull TextView tvAddress,
      @NonNull TextView tvConsignee, @NonNull TextView tvDiscountPrice, @NonNull TextView tvGoods,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime, @NonNull TextView tvPayPrice,
      @NonNull TextView tvTitlePay, @NonNull TextView tvYunfei) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.includeCancel = includeCancel;
    this.includeOrder = includeOrder;
    this.includePay = includePay;
    this.includeTimeout = includeTimeout;
    this.ircOrder = ircOrder;
    this.layoutPrice = layoutPrice;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGoods = tvGoods;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPayPrice = tvPayPrice;
    this.tvTitlePay = tvTitlePay;
    this.tvYunfei = tvYunfei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent. The addView call below then attaches it only on request, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this labelled block leaves it holding
    // the ID that was not found. For example, if image_back is present but include_cancel is
    // absent, the exception names include_cancel and nothing after it is searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.include_cancel;
      // Found as a plain View because the included layout's root is turned into its own binding
      // type by the bind call on the next step.
      View includeCancel = ViewBindings.findChildViewById(rootView, id);
      if (includeCancel == null) {
        break missingId;
      }
      // Runs before include_order is searched, so any exception thrown by the nested bind
      // propagates from here before later IDs are checked.
      PayItemTypeCancelBinding binding_includeCancel = PayItemTypeCancelBinding.bind(includeCancel);

      id = R.id.include_order;
      View includeOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeOrder == null) {
        break missingId;
      }
      ItemTypeCancelOrderBinding binding_includeOrder = ItemTypeCancelOrderBinding.bind(includeOrder);

      id = R.id.include_pay;
      View includePay = ViewBindings.findChildViewById(rootView, id);
      if (includePay == null) {
        break missingId;
      }
      PayItemTypeBinding binding_includePay = PayItemTypeBinding.bind(includePay);

      id = R.id.include_timeout;
      View includeTimeout = ViewBindings.findChildViewById(rootView, id);
      if (includeTimeout == null) {
        break missingId;
      }
      PayItemTypeTimeoutCancelBinding binding_includeTimeout = PayItemTypeTimeoutCancelBinding.bind(includeTimeout);

      id = R.id.irc_order;
      RecyclerView ircOrder = ViewBindings.findChildViewById(rootView, id);
      if (ircOrder == null) {
        break missingId;
      }

      id = R.id.layout_Price;
      FrameLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_discountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      TextView tvTitlePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePay == null) {
        break missingId;
      }

      id = R.id.tv_yunfei;
      TextView tvYunfei = ViewBindings.findChildViewById(rootView, id);
      if (tvYunfei == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every argument satisfies the
      // constructor's non-null annotations.
      return new FragmentOrderCancelBinding((LinearLayout) rootView, frameLayout, imageBack,
          binding_includeCancel, binding_includeOrder, binding_includePay, binding_includeTimeout,
          ircOrder, layoutPrice, tvAddress, tvConsignee, tvDiscountPrice, tvGoods, tvOrderNumber,
          tvOrderTime, tvPayPrice, tvTitlePay, tvYunfei);
    }
    // Only reached through a break, so id holds the first ID in lookup order whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
