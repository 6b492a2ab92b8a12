/*
 * Holds typed references to the views of the setting_toolbar layout so callers can reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. Bind finds each required child by id, casts the root to ConstraintLayout and passes
 * everything to the private constructor. A caller that already has an inflated view can call bind
 * directly. All references are final and set once, so a binding keeps pointing at the views it
 * found when it was bound.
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

public final class SettingToolbarBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in the public layout
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackWhite;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView searchWhite;

  @NonNull
  public final TextView tvAddBook;

  @NonNull
  public final TextView tvTitleModel;

  private SettingToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBackground, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackWhite, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layout, @NonNull ImageView searchWhite,
      @NonNull TextView tvAddBook, @NonNull TextView tvTitleModel) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.imgBack = imgBack;
    this.imgBackWhite = imgBackWhite;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.layout = layout;
    this.searchWhite = searchWhite;
    this.tvAddBook = tvAddBook;
    this.tvTitleModel = tvTitleModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and gets no layout params from a
   * container; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static SettingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only with attachToRoot false, which lets parent supply the
   * root's layout params while attaching stays under this method's control; attachToParent true
   * with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static SettingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the fixed order below and stops at the first absent one, so when several are
   * missing only the first in this order is reported. If rootView is not a ConstraintLayout, the
   * cast fails with ClassCastException, but only after the first five lookups pass.
   */
  @NonNull
  public static SettingToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_white;
      ImageView imgBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root needs no search and cannot be missing, so this cast sits between lookups without
      // touching id.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.search_white;
      ImageView searchWhite = ViewBindings.findChildViewById(rootView, id);
      if (searchWhite == null) {
        break missingId;
      }

      id = R.id.tv_add_book;
      TextView tvAddBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBook == null) {
        break missingId;
      }

      id = R.id.tv_title_model;
      TextView tvTitleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleModel == null) {
        break missingId;
      }

      return new SettingToolbarBinding((ConstraintLayout) rootView, imageBackground, imgBack,
          imgBackWhite, ivCollect, ivShare, layout, searchWhite, tvAddBook, tvTitleModel);
    }
    // Example: if iv_collect is absent, id still holds R.id.iv_collect, and the message ends in a
    // resource name of the form package:id/iv_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
