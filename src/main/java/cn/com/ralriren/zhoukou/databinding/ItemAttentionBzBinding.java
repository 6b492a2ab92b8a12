/*
 * Binds the item_attention_bz layout, whose root is a ConstraintLayout, to twelve required child
 * views held in public final fields. Callers get an instance from either inflate overload or by
 * passing an existing view to bind. The constructor is private, so bind is the only place the
 * fields are filled. bind checks every view in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. Removing or renaming any of these views in the XML therefore
 * fails at bind time, not later when a field is used.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralriren.zhoukou.R;

public final class ItemAttentionBzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgPosterBig;

  @NonNull
  public final ImageView imgPosterPhoto;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvColumn;

  @NonNull
  public final TextView tvContentBz;

  @NonNull
  public final TextView tvTitleBz;

  private ItemAttentionBzBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageView5, @NonNull ImageView imgPosterBig,
      @NonNull ImageView imgPosterPhoto, @NonNull TextView textCount, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvColumn, @NonNull TextView tvContentBz, @NonNull TextView tvTitleBz) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView5 = imageView5;
    this.imgPosterBig = imgPosterBig;
    this.imgPosterPhoto = imgPosterPhoto;
    this.textCount = textCount;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvColumn = tvColumn;
    this.tvContentBz = tvContentBz;
    this.tvTitleBz = tvTitleBz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBzBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so root layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. That keeps the returned view the layout root, which
    // bind needs, whatever attachToParent says.
    View root = inflater.inflate(R.layout.item_attention_bz, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation requires a non-null parent; with attachToParent true
      // and parent null, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBzBinding bind(@NonNull View rootView) {
    // id is written before each lookup and read only after a break, so the exception below always
    // names the lookup that returned null.
    int id;
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches below rootView and returns null when nothing matches, which
      // each check here turns into a break.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // The lookup's result type is inferred from the variable. If a view with this ID exists but
      // is not an ImageView, this assignment throws ClassCastException instead of taking the
      // missing-ID path.
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_poster_big;
      ImageView imgPosterBig = ViewBindings.findChildViewById(rootView, id);
      if (imgPosterBig == null) {
        break missingId;
      }

      id = R.id.img_poster_photo;
      ImageView imgPosterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPosterPhoto == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_column;
      TextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      id = R.id.tv_content_bz;
      TextView tvContentBz = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBz == null) {
        break missingId;
      }

      id = R.id.tv_title_bz;
      TextView tvTitleBz = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBz == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemAttentionBzBinding((ConstraintLayout) rootView, guideline, imageView5,
          imgPosterBig, imgPosterPhoto, textCount, textView10, textView11, textView3, textView4,
          tvColumn, tvContentBz, tvTitleBz);
    }
    // getResourceName yields the package:type/entry form of the failed ID, so the message says
    // which view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
