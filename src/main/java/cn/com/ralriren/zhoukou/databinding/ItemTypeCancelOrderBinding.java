/*
 * Binds the item_type_cancel_order layout, whose root doubles as the payCancel field, to four
 * TextView children looked up by id. Both inflate overloads end in bind, which runs the lookups in
 * order and throws naming the first id it could not find. The resulting object only holds the
 * references, so callers read and change the views through its public fields.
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

public final class ItemTypeCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout payCancel;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvWuliuNewData;

  @NonNull
  public final TextView tvWuliuTime;

  private ItemTypeCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payCancel, @NonNull TextView textView28,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvWuliuNewData,
      @NonNull TextView tvWuliuTime) {
    this.rootView = rootView;
    this.payCancel = payCancel;
    this.textView28 = textView28;
    this.tvCancelOrder = tvCancelOrder;
    this.tvWuliuNewData = tvWuliuNewData;
    this.tvWuliuTime = tvWuliuTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation time, so the view is added at most once, by the addView below.
    // A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_type_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeCancelOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      // Taking the root as payCancel involves no lookup, so this field never causes the
      // missing-view exception. It fails only on the cast, when the root is not a
      // ConstraintLayout.
      ConstraintLayout payCancel = (ConstraintLayout) rootView;

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_new_data;
      TextView tvWuliuNewData = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuNewData == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_time;
      TextView tvWuliuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuTime == null) {
        break missingId;
      }

      return new ItemTypeCancelOrderBinding((ConstraintLayout) rootView, payCancel, textView28,
          tvCancelOrder, tvWuliuNewData, tvWuliuTime);
    }
    // Reached only through a break, while id holds the lookup that just failed. For example, a
    // missing tv_wuliu_time after three successful lookups makes the message name tv_wuliu_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
