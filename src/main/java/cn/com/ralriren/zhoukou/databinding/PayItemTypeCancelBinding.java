/*
 * Wraps the pay_item_type_cancel layout: a ConstraintLayout root and two TextViews, text_pay_time
 * and tv_weixin. bind stores the root itself as payTime and then finds the two TextViews by id in
 * that order. If either is absent it throws naming it; otherwise it returns the binding. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class PayItemTypeCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind assigns the root view here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout payTime;

  @NonNull
  public final TextView textPayTime;

  @NonNull
  public final TextView tvWeixin;

  private PayItemTypeCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payTime, @NonNull TextView textPayTime,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.payTime = payTime;
    this.textPayTime = textPayTime;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemTypeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemTypeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_item_type_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemTypeCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout payTime = (ConstraintLayout) rootView;

      id = R.id.text_pay_time;
      TextView textPayTime = ViewBindings.findChildViewById(rootView, id);
      if (textPayTime == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      return new PayItemTypeCancelBinding((ConstraintLayout) rootView, payTime, textPayTime,
          tvWeixin);
    }
    // If text_pay_time is missing, id is R.id.text_pay_time and tv_weixin is never searched, so
    // the message names only text_pay_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
