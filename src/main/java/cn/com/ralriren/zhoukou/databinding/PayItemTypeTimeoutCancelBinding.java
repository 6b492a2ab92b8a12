/*
 * Wraps the inflated pay_item_type_timeout_cancel layout and exposes its root ConstraintLayout and
 * three TextViews as typed final fields. Both inflate overloads inflate the layout and hand the
 * result to bind, which resolves each child by id and builds the instance through the private
 * constructor. bind can also be called directly on a view that was inflated elsewhere. The root
 * also serves as the payTimeOut field, so both references point to the same ConstraintLayout.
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

public final class PayItemTypeTimeoutCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payDoTime;

  @NonNull
  public final ConstraintLayout payTimeOut;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvDeleteOrder;

  private PayItemTypeTimeoutCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payDoTime, @NonNull ConstraintLayout payTimeOut,
      @NonNull TextView textView29, @NonNull TextView tvDeleteOrder) {
    this.rootView = rootView;
    this.payDoTime = payDoTime;
    this.payTimeOut = payTimeOut;
    this.textView29 = textView29;
    this.tvDeleteOrder = tvDeleteOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemTypeTimeoutCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemTypeTimeoutCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the explicit addView below,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_item_type_timeout_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemTypeTimeoutCancelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pay_do_time;
      TextView payDoTime = ViewBindings.findChildViewById(rootView, id);
      if (payDoTime == null) {
        break missingId;
      }

      // payTimeOut is not looked up by id: it is the root itself, cast to ConstraintLayout, so a
      // root of another type fails here with a ClassCastException rather than with the missing-id
      // message.
      ConstraintLayout payTimeOut = (ConstraintLayout) rootView;

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      return new PayItemTypeTimeoutCancelBinding((ConstraintLayout) rootView, payDoTime,
          payTimeOut, textView29, tvDeleteOrder);
    }
    // id still holds the lookup that failed, so if pay_do_time resolved but textView29 was absent,
    // id is R.id.textView29 and the message names that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
