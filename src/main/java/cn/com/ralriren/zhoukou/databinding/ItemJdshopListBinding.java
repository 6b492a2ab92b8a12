/*
 * Gives typed access to the item_jdshop_list layout: six text views, two image views and a plain
 * view, plus the ConstraintLayout root exposed a second time as layout. inflate builds the tree
 * and hands it to bind. bind checks nine child ids in turn and throws at the first one that is
 * absent; otherwise it calls the private constructor. As a result, no instance can exist with a
 * missing view.
 */
package cn.com.ralriren.zhoukou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemJdshopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final ImageView imgAddDef;

  @NonNull
  public final TextView jdPrice;

  /**
   * The same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View view;

  private ItemJdshopListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView discount,
      @NonNull ImageView imagePoster, @NonNull ImageView imgAddDef, @NonNull TextView jdPrice,
      @NonNull ConstraintLayout layout, @NonNull TextView marketPrice, @NonNull TextView number,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull View view) {
    this.rootView = rootView;
    this.discount = discount;
    this.imagePoster = imagePoster;
    this.imgAddDef = imgAddDef;
    this.jdPrice = jdPrice;
    this.layout = layout;
    this.marketPrice = marketPrice;
    this.number = number;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdshopListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdshopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root itself; the parent, when
    // present, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_jdshop_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdshopListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.discount;
      // Lookups run in field-name order. If discount and tv_num are both missing, only discount is
      // reported, because the first failure ends the block.
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.img_add_def;
      ImageView imgAddDef = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDef == null) {
        break missingId;
      }

      id = R.id.jdPrice;
      TextView jdPrice = ViewBindings.findChildViewById(rootView, id);
      if (jdPrice == null) {
        break missingId;
      }

      // findChildViewById does not search the root itself, so this field is the root taken by
      // cast. id is left unchanged here. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.marketPrice;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and layout both receive this one cast root, so changes made through either field
      // affect the same view.
      return new ItemJdshopListBinding((ConstraintLayout) rootView, discount, imagePoster, imgAddDef,
          jdPrice, layout, marketPrice, number, tvName, tvNum, view);
    }
    // Only the first absent id in check order is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
