/*
 * Binds the include_toolbar layout, whose ConstraintLayout root holds eight child views (six
 * ImageViews and two TextViews) found by id. The layout field is not a child but the root itself,
 * so it always equals getRoot(). Both inflate overloads pass the inflated root to bind, which
 * checks the children in field order and throws an exception naming the first absent id; a binding
 * therefore never carries a null view.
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

public final class IncludeToolbarBinding implements ViewBinding {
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
   * Set from the root in bind, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView searchWhite;

  @NonNull
  public final TextView tvAddBook;

  @NonNull
  public final TextView tvTitleModel;

  private IncludeToolbarBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on passing false here. Attaching
    // happens after, and only with a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id at the failed lookup for the
    // message below.
    missingId: {
      // Lookups follow the field order: for example, if img_back is missing, image_background has
      // already been found and the error names img_back.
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

      // No lookup or null check is needed because layout is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before search_white and the
      // later ids are checked.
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

      // rootView and layout receive the same ConstraintLayout.
      return new IncludeToolbarBinding((ConstraintLayout) rootView, imageBackground, imgBack,
          imgBackWhite, ivCollect, ivShare, layout, searchWhite, tvAddBook, tvTitleModel);
    }
    // Only the id of the first missing view is reported; views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
