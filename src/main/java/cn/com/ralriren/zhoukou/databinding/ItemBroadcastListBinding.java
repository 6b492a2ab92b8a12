/*
 * Binds the item_broadcast_list layout, a LinearLayout root, to four required child views in
 * public final fields. Instances are built only by bind, which both inflate overloads call after
 * inflating. bind looks up each child in field order. It throws a NullPointerException naming the
 * first missing ID, so the layout XML must keep every one of them.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemBroadcastListBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach the LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RelativeLayout rlCs;

  @NonNull
  public final TextView tvContentRadio;

  @NonNull
  public final TextView tvNameRadio;

  private ItemBroadcastListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull RelativeLayout rlCs, @NonNull TextView tvContentRadio,
      @NonNull TextView tvNameRadio) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.rlCs = rlCs;
    this.tvContentRadio = tvContentRadio;
    this.tvNameRadio = tvNameRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so the result is always the layout root, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.item_broadcast_list, parent, false);
    if (attachToParent) {
      // Manual attaching requires a non-null parent; null with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it identifies the view that was not
      // found.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.rl_cs;
      RelativeLayout rlCs = ViewBindings.findChildViewById(rootView, id);
      if (rlCs == null) {
        break missingId;
      }

      id = R.id.tv_content_radio;
      TextView tvContentRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRadio == null) {
        break missingId;
      }

      id = R.id.tv_name_radio;
      TextView tvNameRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRadio == null) {
        break missingId;
      }

      // Reached only when all four lookups pass. The cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemBroadcastListBinding((LinearLayout) rootView, itemImg, rlCs, tvContentRadio,
          tvNameRadio);
    }
    // Turns the failing ID into its package:type/entry resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
