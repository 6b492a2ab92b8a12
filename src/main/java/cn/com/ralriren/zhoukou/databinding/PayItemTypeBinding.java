/*
 * Wraps the pay_item_type layout, whose ConstraintLayout root is the only view exposed. bind
 * performs no lookups: after a null check it casts the root and stores it both as rootView and as
 * payDelivery, so it cannot fail on a missing child.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.ralriren.zhoukou.R;

public final class PayItemTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout payDelivery;

  private PayItemTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payDelivery) {
    this.rootView = rootView;
    this.payDelivery = payDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemTypeBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is rejected explicitly with a
    // NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout payDelivery = (ConstraintLayout) rootView;

    return new PayItemTypeBinding((ConstraintLayout) rootView, payDelivery);
  }
}
