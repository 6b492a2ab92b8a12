/*
 * Wraps the pay-list layout, whose root is a FrameLayout, and exposes its seventeen child views as
 * final fields so callers need no view lookups of their own. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves every id in a fixed order and calls the private
 * constructor only when all of them are found. After construction the root and fields never
 * change. A single absent id stops construction with a NullPointerException that names that id.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class FragmentPayListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts the view it receives to
   * FrameLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView imgBg;

  /**
   * Only a RecyclerView is bound here. No adapter or layout manager is set in this class, so the
   * caller must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView ircOrder;

  @NonNull
  public final FrameLayout layIntegral;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final FrameLayout selectAddress;

  @NonNull
  public final TextView tvAmount;

  /**
   * Bound as a CheckBox, so callers read its checked state directly instead of treating it as
   * plain text.
   */
  @NonNull
  public final CheckBox tvCheckbox;

  @NonNull
  public final TextView tvDq;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvService;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor itself checks nothing.
   */
  private FragmentPayListBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull TextView deliveryTime, @NonNull ImageView imageBack, @NonNull TextView imgBg,
      @NonNull RecyclerView ircOrder, @NonNull FrameLayout layIntegral,
      @NonNull TextView phoneNumber, @NonNull FrameLayout selectAddress, @NonNull TextView tvAmount,
      @NonNull CheckBox tvCheckbox, @NonNull TextView tvDq, @NonNull TextView tvEditor,
      @NonNull TextView tvFreight, @NonNull TextView tvGoods, @NonNull TextView tvIntegral,
      @NonNull TextView tvPay, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.address = address;
    this.deliveryTime = deliveryTime;
    this.imageBack = imageBack;
    this.imgBg = imgBg;
    this.ircOrder = ircOrder;
    this.layIntegral = layIntegral;
    this.phoneNumber = phoneNumber;
    this.selectAddress = selectAddress;
    this.tvAmount = tvAmount;
    this.tvCheckbox = tvCheckbox;
    this.tvDq = tvDq;
    this.tvEditor = tvEditor;
    this.tvFreight = tvFreight;
    this.tvGoods = tvGoods;
    this.tvIntegral = tvIntegral;
    this.tvPay = tvPay;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      TextView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.irc_order;
      RecyclerView ircOrder = ViewBindings.findChildViewById(rootView, id);
      if (ircOrder == null) {
        break missingId;
      }

      id = R.id.lay_integral;
      FrameLayout layIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layIntegral == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.select_address;
      FrameLayout selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      CheckBox tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_dq;
      TextView tvDq = ViewBindings.findChildViewById(rootView, id);
      if (tvDq == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Every view was found. The cast assumes the layout root is a FrameLayout.
      return new FragmentPayListBinding((FrameLayout) rootView, address, deliveryTime, imageBack,
          imgBg, ircOrder, layIntegral, phoneNumber, selectAddress, tvAmount, tvCheckbox, tvDq,
          tvEditor, tvFreight, tvGoods, tvIntegral, tvPay, tvService);
    }
    // Reached only through a break. id still holds the failed lookup's id, and getResourceName
    // turns it into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
